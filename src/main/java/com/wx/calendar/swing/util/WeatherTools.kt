package com.wx.calendar.swing.util

import com.wx.calendar.swing.R

// SKELETON (issue 2 build): issue 6 fills it in.
object WeatherTools {
    @JvmStatic
    fun getHFWeatherIcon(code: String?): Int = R.mipmap.ic_launcher

    @JvmStatic
    fun getMojiWeatherIcon(code: String?): Int = R.mipmap.ic_launcher

    fun getAqiIndexColor(level: String): Int = 0
}
