/*
 * Handles a click by handing a UserAgreementOpen to activity.loadGGInt.
 */
package com.wx.calendar.swing.ui.mine

import com.wx.calendar.swing.util.RxUtils

class UserAgreementClick(val activity: QQProtectActivity) : RxUtils.OnEvent {
    override fun onEventClick() = activity.loadGGInt(UserAgreementOpen(this))
}
