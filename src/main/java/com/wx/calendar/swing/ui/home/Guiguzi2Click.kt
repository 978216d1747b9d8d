package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class Guiguzi2Click(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        // Same page and label as GuiguziClick; the page opens only from loadGGInt's
        // callback.
        fragment.loadGGInt {
            WebHelper.showWeb(fragment.requireActivity(),
                "https://partner-a.example/guiguzibaishutuiming/index?channel=YOUR_CHANNEL_ID",
                "鬼谷子百数推命")
        }
    }
}
