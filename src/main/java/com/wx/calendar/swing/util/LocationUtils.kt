package com.wx.calendar.swing.util

import com.wx.calendar.swing.bean.AdressManagerBean
import java.util.Observable
import java.util.Observer

// SKELETON (issue 2 build): issue 6 fills it in.
class LocationUtils private constructor() : Observable() {
    var city = AdressManagerBean()

    fun setObserver(observer: Observer) = addObserver(observer)

    fun startLocation() {}

    companion object {
        private val instance = LocationUtils()

        @JvmStatic
        fun getInstance(): LocationUtils = instance
    }
}
