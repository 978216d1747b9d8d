/*
 * Logs a MobclickAgent event, then opens the "user_agreement" page with its title through
 * WebHelper.showWeb1, using the parent's activity.
 */
package com.wx.calendar.swing.ui.mine

import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.ui.webview.WebHelper

class UserAgreementOpen(private val parent: UserAgreementClick) : () -> Unit {
    override fun invoke() {
        MobclickAgent.onEvent(parent.activity, "xhys")
        WebHelper.showWeb1(parent.activity, "user_agreement", "用户协议")
    }
}
