/*
 * Click handler that opens a partner web page through WebHelper.showWeb, but only from loadGGInt's
 * callback.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class BaziNamingClick(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        fragment.loadGGInt {
            // The activity is taken when the callback runs, not when the click arrives, and throws
            // if detached.
            WebHelper.showWeb(fragment.requireActivity(),
                "https://partner-b.example/baziqiming/index?channel=YOUR_CHANNEL_ID",
                "八字起名")
        }
    }
}
