/*
 * Click handler that opens a partner web page after loadGGInt calls back; Guiguzi2Click opens the
 * same page and label.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class GuiguziClick(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        fragment.loadGGInt {
            // requireActivity throws if the fragment is detached when the callback fires.
            WebHelper.showWeb(
                fragment.requireActivity(),
                "https://partner-a.example/guiguzibaishutuiming/index?channel=YOUR_CHANNEL_ID",
                "鬼谷子百数推命"
            )
        }
    }
}
