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
 * liveData receives the server's answer to a feedback that was accepted.
 */
class ZSFeedbackViewModel(val feedbackRepository: FeedbackRepository) : ViewModel() {
    val liveData: LiveData<String> = MutableLiveData()

    fun feedback(bean: FeedbackBean) {
        viewModelScope.launch { GetFeedbackCoroutine(this@ZSFeedbackViewModel, bean).invoke() }
    }
}
