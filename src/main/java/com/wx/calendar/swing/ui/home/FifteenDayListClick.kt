/*
 * On click, calls fragment.setLB only from the block handed to fragment.loadGGVideo.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.util.RxUtils

class FifteenDayListClick(private val fragment: QQHomeCityWeatherFragment) : RxUtils.OnEvent {
    override fun onEventClick() {
        fragment.loadGGVideo {
            fragment.setLB()
        }
    }
}
