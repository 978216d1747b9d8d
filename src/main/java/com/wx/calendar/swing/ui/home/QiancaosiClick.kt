/*
 * Click handler that opens a partner web page from inside loadGGInt's callback, using the
 * fragment's activity.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class QiancaosiClick(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        fragment.loadGGInt {
            // The activity is resolved only when the callback runs, and throws if the fragment is
            // detached.
            WebHelper.showWeb(fragment.requireActivity(),
                "https://partner-a.example/qiancaosi/index?channel=YOUR_CHANNEL_ID",
                "浅草寺求签")
        }
    }
}
