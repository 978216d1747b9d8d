package app.viewmodel.coroutine

import androidx.lifecycle.MutableLiveData
import com.wx.calendar.swing.bean.FeedbackBean
import com.wx.calendar.swing.bean.base.ResultData
import com.wx.calendar.swing.vm.ZSFeedbackViewModel
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u9b1au98b1.u7c72u8836u9c45u77e1.u8836u9c45u9f15.u9f15u7229u7c3e.u7cf4u9f98u9f15u7c72
import u9f15u7229u7c3e.u8836u9c45u9f15.u9c45u7c3eu98b1u9f47u7229u9f47u9dd9u7ac8

//  get feedback coroutine
class GetFeedbackCoroutine(
    private val viewModel: ZSFeedbackViewModel,
    private val bean: FeedbackBean,
) {
    /**
     * The caller must resume on the main thread, since LiveData.setValue rejects other threads.
     */
    suspend fun invoke() {
        val resultData = u7cf4u9f98u9f15u7c72.簾鬚癵鱅鬚鱅糴鷙(u9c45u7c3eu98b1u9f47u7229u9f47u9dd9u7ac8.鬚鬚鷙貜籲) {
            viewModel.feedbackRepository.feedback(bean)
        }
        // Only a success is posted; any other result leaves liveData unchanged.
        if (resultData is ResultData.Success) {
            (viewModel.liveData as MutableLiveData<String>).value = resultData.data
        }
    }
}
