package com.wx.calendar.swing.ui.mine

import com.umeng.analytics.MobclickAgent
import org.jetbrains.anko.startActivity

class QQProtectActivityInitView5Click(private val parent: QQProtectActivityInitView5) : () -> Unit {
    override fun invoke() {
        // Logs the "yjfk" event, then starts QQFeedbackActivity.
        MobclickAgent.onEvent(parent.activity, "yjfk")
        parent.activity.startActivity<QQFeedbackActivity>()
    }
}
