package com.wx.calendar.swing.ui.home

import com.umeng.analytics.MobclickAgent

import u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u8836u9c45u9f15.u8836u9c45u9f15.u7c72u8836u9c45u77e1.u8836u9c45u9f15

class QQAlmanacEventListener4(val fragment: QQAlmanacFragment) : () -> Unit {
    override fun invoke() {
        // Records the "jrcx" analytics event first; requireActivity throws if the fragment is no
        // longer attached.
        MobclickAgent.onEvent(fragment.requireActivity(),"jrcx")
        val extras = arrayOf<Pair<String, Any?>>()
        // Opens the search screen without extras
        u8836u9c45u9f15.鬚鬚鷙貜籲(fragment.requireActivity(), QQYJSearchActivity::class.java, extras)
    }
}
