package com.wx.calendar.swing.ui.mine

import android.os.Bundle
import android.widget.TextView
import com.wx.calendar.swing.R
import com.wx.calendar.swing.ui.base.BaseActivity
import com.wx.calendar.swing.util.AppUtils

/** The app's name and installed version. */
class QQAboutUsActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_about_us

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_version).text = "版本 v${AppUtils.getAppVersionName()}"
    }

    override fun initData() {}
}
