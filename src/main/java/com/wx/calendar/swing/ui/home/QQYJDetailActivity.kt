package com.wx.calendar.swing.ui.home

import android.os.Bundle
import com.wx.calendar.swing.R
import com.wx.calendar.swing.ui.base.BaseActivity

// SKELETON (issue 2 build): issue 5 fills it in.
class QQYJDetailActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {}
}
