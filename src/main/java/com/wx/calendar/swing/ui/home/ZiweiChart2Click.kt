package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class ZiweiChart2Click(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        // Same page and label as ZiweiChartClick, also run only from loadGGInt's
        // callback.
        fragment.loadGGInt {
            WebHelper.showWeb(fragment.requireActivity(),
                "https://partner-a.example/ziweidoushu/index?channel=YOUR_CHANNEL_ID",
                "紫微斗数排盘")
        }
    }
}
