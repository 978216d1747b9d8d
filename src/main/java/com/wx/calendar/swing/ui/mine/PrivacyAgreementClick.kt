/*
 * Handles a click by handing a PrivacyAgreementOpen to activity.loadGGInt.
 */
package com.wx.calendar.swing.ui.mine

import com.wx.calendar.swing.util.RxUtils

class PrivacyAgreementClick(val activity: QQProtectActivity) : RxUtils.OnEvent {
    override fun onEventClick() = activity.loadGGInt(PrivacyAgreementOpen(this))
}
