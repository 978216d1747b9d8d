/*
 * Reacts to a click by running, inside fragment.loadGGInt, an analytics event and a start of
 * QQAirQualityActivity with the fragment's current air data.
 */
package com.wx.calendar.swing.ui.home

import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.ui.air.QQAirQualityActivity
import com.wx.calendar.swing.util.RxUtils

class AirQualityEventListener(private val fragment: QQHomeCityWeatherFragment) : RxUtils.OnEvent {

    override fun onEventClick() {
        fragment.loadGGInt {
            MobclickAgent.onEvent(fragment.requireActivity(), "kqzl")
            // Safe calls pass null for the forecast and index arguments when hfData or mojiData is
            // still null.
            QQAirQualityActivity.actionStart(
                fragment.requireActivity(),
                fragment.hfAQI,
                fragment.mojiAQI,
                fragment.hfData?.airquality1day,
                fragment.mojiData?.aqiForecast,
                fragment.hfData?.indices,
                fragment.mojiData?.liveIndex
            )
        }
    }
}
