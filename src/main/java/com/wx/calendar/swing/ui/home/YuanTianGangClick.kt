/*
 * Click handler that, through the fragment's loadGGInt, opens a fixed web page in the fragment's
 * activity.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class YuanTianGangClick(private val fragment: QQAlmanacFragment) : RxUtils.OnEvent {
    override fun onEventClick() {
        fragment.loadGGInt {
            // Runs only if loadGGInt invokes the block, and requireActivity needs an attached
            // fragment.
            val url = "https://cs.fortune.example/ytgchenggupimingtuiyun/index?channel=YOUR_CHANNEL_ID"
            WebHelper.showWeb(fragment.requireActivity(), url, "袁天罡批命")
        }
    }
}
