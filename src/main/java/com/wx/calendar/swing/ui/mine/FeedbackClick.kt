/*
 * Handles a click by handing a FeedbackOpen to activity.loadGGInt.
 */
package com.wx.calendar.swing.ui.mine

import com.wx.calendar.swing.util.RxUtils

class FeedbackClick(val activity: QQProtectActivity) : RxUtils.OnEvent {
    override fun onEventClick() = activity.loadGGInt(FeedbackOpen(this))
}
