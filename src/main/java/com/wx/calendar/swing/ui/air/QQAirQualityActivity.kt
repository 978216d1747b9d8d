package com.wx.calendar.swing.ui.air

import android.app.Activity
import android.os.Bundle
import com.wx.calendar.swing.R
import com.wx.calendar.swing.ui.base.BaseActivity

// SKELETON (issue 2 build): issue 6 fills it in.
class QQAirQualityActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {}

    companion object {
        fun actionStart(activity: Activity, hfAQI: Any?, mojiAQI: Any?, hfForecast: List<Any>?, mojiForecast: List<Any>?,
                        hfIndices: List<Any>?, mojiIndices: List<Any>?) {}
    }
}
