package com.wx.calendar.swing.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutine.GetFeedbackCoroutine
import com.wx.calendar.swing.bean.FeedbackBean
import kotlinx.coroutines.launch
import repository.FeedbackRepository

/**
 * liveData receives the server's answer to a feedback that was accepted; failed is set for one
 * that was not (the coroutine posts nothing then).
 */
class ZSFeedbackViewModel(val feedbackRepository: FeedbackRepository) : ViewModel() {
    private var answered = false
    val liveData: LiveData<String> = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            answered = true
            super.setValue(value)
        }
    }
    val failed: LiveData<Boolean> = MutableLiveData()

    fun feedback(bean: FeedbackBean) {
        viewModelScope.launch {
            answered = false
            GetFeedbackCoroutine(this@ZSFeedbackViewModel, bean).invoke()
            if (!answered) (failed as MutableLiveData<Boolean>).value = true
        }
    }
}
