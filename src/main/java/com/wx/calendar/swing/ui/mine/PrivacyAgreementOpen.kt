/*
 * Logs a MobclickAgent event, then opens the "privacy_agreement" page with its title through
 * WebHelper.showWeb1, using the parent's activity.
 */
package com.wx.calendar.swing.ui.mine

import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.ui.webview.WebHelper

class PrivacyAgreementOpen(private val parent: PrivacyAgreementClick) : () -> Unit {
    override fun invoke() {
        MobclickAgent.onEvent(parent.activity, "ysxy")
        WebHelper.showWeb1(parent.activity, "privacy_agreement", "隐私协议")
    }
}
