/*
 * Click handler that opens a partner web page after loadGGInt calls back, using a different
 * channel value from the other pages here.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class SanshengshiClick(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        fragment.loadGGInt {
            // requireActivity throws if the fragment is detached when the callback runs.
            WebHelper.showWeb(fragment.requireActivity(),
                "https://partner-c.example/sanshengshi/index?channel=YOUR_SECOND_CHANNEL_ID",
                "三生石")
        }
    }
}
