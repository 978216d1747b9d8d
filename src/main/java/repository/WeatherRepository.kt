/*
 * Fetches weather data through the remote data source, wrapping the call in safeApiCall to return
 * ResultData<Weather>.
 */
package repository

import app.repository.datasource.ZSRemoteDataSource
import com.wx.calendar.swing.bean.base.ResultData
import com.wx.calendar.swing.bean.weather.Weather
import com.wx.calendar.swing.util.safeApiCall

class WeatherRepository(private val weatherRemoteTDataSource: ZSRemoteDataSource) {

    /**
     * Headers and params go to the data source unchanged; nothing here checks or adds keys.
     */
    suspend fun getWeatherInfo(headers: Map<String, Any>, params: Map<String, Any>): ResultData<Weather> = safeApiCall {
        weatherRemoteTDataSource.getWeatherInfo(headers, params)
    }
}
