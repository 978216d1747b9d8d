/*
 * Runs the feedback repository call on the IO dispatcher, then returns to the caller's context to
 * publish a successful result's data through the view model's live data.
 */
package app.viewmodel.coroutine

import androidx.lifecycle.MutableLiveData
import com.wx.calendar.swing.bean.FeedbackBean
import com.wx.calendar.swing.bean.base.ResultData
import com.wx.calendar.swing.vm.ZSFeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//  get feedback coroutine
class GetFeedbackCoroutine(
    private val viewModel: ZSFeedbackViewModel,
    private val bean: FeedbackBean,
) {
    suspend fun invoke() {
        val resultData = withContext(Dispatchers.IO) {
            viewModel.feedbackRepository.feedback(bean)
        }
        // Only a Success result updates the live data; any other result leaves it unchanged.
        if (resultData is ResultData.Success) {
            (viewModel.liveData as MutableLiveData<String>).value = resultData.data
        }
    }
}
