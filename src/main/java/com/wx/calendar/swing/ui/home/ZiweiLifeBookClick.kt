/*
 * Click handler that, through the fragment's loadGGInt, opens a fixed web page in the fragment's
 * activity.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class ZiweiLifeBookClick(private val fragment: QQAlmanacFragment) : RxUtils.OnEvent {
    override fun onEventClick() {
        fragment.loadGGInt {
            // Runs only if loadGGInt invokes the block, and requireActivity needs an attached
            // fragment.
            val url = "https://cs.fortune.example/ziweiyishengdayun/index?channel=YOUR_CHANNEL_ID"
            WebHelper.showWeb(fragment.requireActivity(), url, "紫微斗数论命书")
        }
    }
}
