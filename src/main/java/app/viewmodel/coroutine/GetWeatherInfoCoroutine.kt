package app.viewmodel.coroutine

import com.wx.calendar.swing.bean.base.ResultData
import com.wx.calendar.swing.bean.weather.Weather
import com.wx.calendar.swing.vm.ZSWeatherViewModel
import java.io.IOException
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u9b1au98b1.u7c72u8836u9c45u77e1.u8836u9c45u9f15.u9f15u7229u7c3e.u7cf4u9f98u9f15u7c72
import u9f15u7229u7c3e.u8836u9c45u9f15.u9c45u7c3eu98b1u9f47u7229u9f47u9dd9u7ac8

// Loads the weather on a background dispatcher, then publishes the data or the failure.
class GetWeatherInfoCoroutine constructor(
    private val viewModel: ZSWeatherViewModel,
    private val headers: Map<String?, String?>?,
    private val map: Map<String, String?>?
) {
    /**
     * Must resume on the main thread, because LiveData.setValue rejects other threads.
     */
    suspend fun invoke() {
        val resultData: ResultData<Weather?> = u7cf4u9f98u9f15u7c72.簾鬚癵鱅鬚鱅糴鷙(u9c45u7c3eu98b1u9f47u7229u9f47u9dd9u7ac8.鬚鬚鷙貜籲) {
            viewModel.weatherRepository.getWeatherInfo(
                headers,
                map
            )
        }
        // A success with null data becomes an IOException, so observers get either a Weather or an
        // exception. Results that are neither Success nor Error publish nothing.
        if (resultData is ResultData.Success) {
            if (resultData.data == null) {
                viewModel.liveData.value = IOException("Failed to get data")
            } else {
                viewModel.liveData.value = resultData.data
            }
        } else if (resultData is ResultData.Error) {
            viewModel.liveData.value = resultData.exception
        }
    }
}
