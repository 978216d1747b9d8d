/*
 * Logs a MobclickAgent event, then starts QQFeedbackActivity from the activity held by the
 * FeedbackClick parent.
 */
package com.wx.calendar.swing.ui.mine

import com.umeng.analytics.MobclickAgent
import org.jetbrains.anko.startActivity

class FeedbackOpen(private val parent: FeedbackClick) : () -> Unit {
    override fun invoke() {
        MobclickAgent.onEvent(parent.activity, "yjfk")
        parent.activity.startActivity<QQFeedbackActivity>()
    }
}
