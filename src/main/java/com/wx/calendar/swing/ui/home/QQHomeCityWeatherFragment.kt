package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.R
import com.wx.calendar.swing.bean.AdressManagerBean
import com.wx.calendar.swing.bean.weather.HfData
import com.wx.calendar.swing.bean.weather.MojiData
import com.wx.calendar.swing.ui.base.BaseFragment

// SKELETON (issue 2 build): issue 6 fills it in.
class QQHomeCityWeatherFragment : BaseFragment() {
    var hfAQI: Any? = null
    var mojiAQI: Any? = null
    var hfData: HfData? = null
    var mojiData: MojiData? = null

    override fun setLayoutResId(): Int = R.layout.activity_splash

    override fun initView() {}

    override fun initData() {}

    fun loadGGInt(then: (() -> Unit)? = null) {
        then?.invoke()
    }

    fun loadGGVideo(then: (() -> Unit)? = null) {
        then?.invoke()
    }

    fun setLB() {}

    fun setQS() {}

    companion object {
        fun getInstance(type: Int, city: AdressManagerBean): QQHomeCityWeatherFragment = QQHomeCityWeatherFragment()
    }
}
