/*
 * On click, calls fragment.setQS only from the block handed to fragment.loadGGVideo.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.util.RxUtils

class FifteenDayTrendClick(private val fragment: QQHomeCityWeatherFragment) : RxUtils.OnEvent {
    override fun onEventClick() {
        fragment.loadGGVideo {
            fragment.setQS()
        }
    }
}
