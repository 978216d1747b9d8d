package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class ZiweiChartClick(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        // Opens the same page and label as ZiweiChart2Click, so a change here likely
        // belongs there too.
        fragment.loadGGInt {
            WebHelper.showWeb(
                fragment.requireActivity(),
                "https://partner-a.example/ziweidoushu/index?channel=YOUR_CHANNEL_ID",
                "紫微斗数排盘"
            )
        }
    }
}
