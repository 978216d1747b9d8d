/*
 * Click handler that opens a partner web page with a fixed label, deferred until the fragment's
 * loadGGInt calls back.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class BaziMarriage2Click(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        fragment.loadGGInt {
            // requireActivity is read inside the callback, so it throws if the fragment is
            // detached by then.
            WebHelper.showWeb(fragment.requireActivity(),
                "https://partner-a.example/baziyinyuan/index?channel=YOUR_CHANNEL_ID",
                "八字姻缘")
        }
    }
}
