package com.wx.calendar.swing.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutine.GetWeatherInfoCoroutine
import kotlinx.coroutines.launch
import repository.WeatherRepository

/**
 * liveData receives the Weather of a request, or the exception that ended it.
 */
class ZSWeatherViewModel(val weatherRepository: WeatherRepository) : ViewModel() {
    val liveData = MutableLiveData<Any>()

    fun getWeather(headers: Map<String, Any>, map: Map<String, Any>) {
        viewModelScope.launch { GetWeatherInfoCoroutine(this@ZSWeatherViewModel, headers, map).invoke() }
    }
}
