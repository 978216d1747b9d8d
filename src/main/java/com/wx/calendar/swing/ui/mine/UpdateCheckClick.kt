/*
 * Handles a click by handing an UpdateCheck, the version request, to activity.loadGGInt.
 */
package com.wx.calendar.swing.ui.mine

import com.wx.calendar.swing.util.RxUtils

class UpdateCheckClick(val activity: QQProtectActivity) : RxUtils.OnEvent {
    override fun onEventClick() {
        activity.loadGGInt(UpdateCheck(this))

    }
}
