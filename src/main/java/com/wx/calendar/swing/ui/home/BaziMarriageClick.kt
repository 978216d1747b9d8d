/*
 * Click handler that passes a block to the fragment's loadGGInt; the block opens a fixed web page
 * in the fragment's activity.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class BaziMarriageClick(private val fragment: QQAlmanacFragment) : RxUtils.OnEvent {
    override fun onEventClick() {
        // The page opens only when loadGGInt invokes this block.
        fragment.loadGGInt {
            val url = "https://cs.fortune.example/baziyinyuan/index?channel=YOUR_CHANNEL_ID"
            WebHelper.showWeb(fragment.requireActivity(), url, "八字姻缘")
        }
    }
}
