package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.R
import com.wx.calendar.swing.bean.TimeParameterBean
import com.wx.calendar.swing.ui.base.BaseFragment

// SKELETON (issue 2 build): issue 5 fills it in.
class QQAlmanacFragment : BaseFragment() {
    var mData = ArrayList<TimeParameterBean>()

    override fun setLayoutResId(): Int = R.layout.activity_splash

    override fun initView() {}

    override fun initData() {}

    fun loadGGInt(then: (() -> Unit)? = null) {
        then?.invoke()
    }

    fun showDialog() {}
}
