package com.wx.calendar.swing.util

import com.wx.calendar.swing.bean.AdressManagerBean

// SKELETON (issue 2 build): issue 6 fills it in.
object CityUtils {
    val selectCitys: List<AdressManagerBean>
        get() = emptyList()

    fun updateCityBean(bean: AdressManagerBean, flag: Boolean) {}

    fun updateLocation(bean: AdressManagerBean): Int = 0
}
