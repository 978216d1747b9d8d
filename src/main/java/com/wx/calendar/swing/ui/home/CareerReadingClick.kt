/*
 * Click handler that runs loadGGInt on the fragment and opens a partner web page from its
 * callback.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class CareerReadingClick(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        fragment.loadGGInt {
            // If loadGGInt never invokes the lambda, no page opens and nothing else happens on
            // click.
            WebHelper.showWeb(
                fragment.requireActivity(),
                "https://partner-a.example/jingpinshiyexiangpi/index?channel=YOUR_CHANNEL_ID",
                "事业详批"
            )
        }
    }
}
