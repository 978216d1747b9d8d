/*
 * Turns weather lookups and feedback submissions into ResultData values. Each public entry point
 * delegates to a request method, which builds a QQRetrofitClient on NEW_URL and awaits the service
 * call. A response code of 200 maps to Success and any other code maps to Error.
 */
package app.repository.datasource

import android.util.Log
import com.wx.calendar.swing.api.QQApiConstantsKt.NEW_URL
import com.wx.calendar.swing.api.QQRetrofitClient
import com.wx.calendar.swing.bean.FeedbackBean
import com.wx.calendar.swing.bean.base.ResultData
import com.wx.calendar.swing.bean.weather.Weather
import java.io.IOException

class ZSRemoteDataSource {
    suspend fun feedback(bean: FeedbackBean): ResultData<String> {

        return requestFeedback(bean)
    }

    suspend fun getWeatherInfo(headers: Map<String, Any>, map: Map<String, Any>): ResultData<Weather> {

        return getWeather(headers, map)
    }

    //请求数据
    suspend fun getWeather(header: Map<String, Any>, body: Map<String, Any>): ResultData<Weather> {
        // A new client is built on every request, and nothing is reused between calls.
        val client = QQRetrofitClient(NEW_URL)
        val service = client.service.postWeatherInfo(header,body)
        Log.e("天气数据","获取数据"+service.code)
        // Only code 200 counts as success, for example 201 still yields Error.
        return if (service.code == 200) {
            ResultData.Success(service.data)
        } else {
            // The service message is appended without a separator.
            ResultData.Error(IOException("Failed to get weather"+service.message))
        }
    }
    //请求数据
    suspend fun requestFeedback(bean: FeedbackBean): ResultData<String> {
        val client = QQRetrofitClient(NEW_URL)
        val service = client.service.getFeedResult(bean)
        return if (service.code == 200) {
            ResultData.Success(service.data)
        } else {
            ResultData.Error(IOException("Failed to get feedback"+service.message))
        }
    }
}
