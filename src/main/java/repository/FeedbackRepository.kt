/*
 * Sends user feedback through the remote data source, wrapping the call in safeApiCall to return
 * ResultData<String>.
 */
package repository

import app.repository.datasource.ZSRemoteDataSource
import com.wx.calendar.swing.bean.FeedbackBean
import com.wx.calendar.swing.bean.base.ResultData
import com.wx.calendar.swing.util.safeApiCall

class FeedbackRepository(private val feedbackRemoteTDataSource: ZSRemoteDataSource) {

    /**
     * Suspending, so callers must run it inside a coroutine.
     */
    suspend fun feedback(bean: FeedbackBean): ResultData<String> = safeApiCall {
        feedbackRemoteTDataSource.feedback(bean)
    }
}
