/*
 * Calls the view model's weather repository with the given headers and parameter map, and sets the
 * live data to either the Weather value or an exception, so observers must tell them apart by
 * type.
 */
package app.viewmodel.coroutine

import com.wx.calendar.swing.bean.base.ResultData
import com.wx.calendar.swing.bean.weather.Weather
import com.wx.calendar.swing.vm.ZSWeatherViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the weather on a background dispatcher, then publishes the data or the failure.
class GetWeatherInfoCoroutine constructor(
    private val viewModel: ZSWeatherViewModel,
    private val headers: Map<String, Any>,
    private val map: Map<String, Any>
) {
    suspend fun invoke() {
        val resultData: ResultData<Weather?> = withContext(Dispatchers.IO) {
            viewModel.weatherRepository.getWeatherInfo(
                headers,
                map
            )
        }
        if (resultData is ResultData.Success) {
            // A Success that carries null becomes an IOException, so observers never receive a
            // null weather value.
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
