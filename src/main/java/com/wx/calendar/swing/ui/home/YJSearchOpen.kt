/*
 * Logs an analytics event and then starts the search activity, both using the fragment's activity.
 */
package com.wx.calendar.swing.ui.home

import com.umeng.analytics.MobclickAgent

import org.jetbrains.anko.internals.AnkoInternals

/**
 * As a () -> Unit it can be passed wherever a no-argument lambda is expected.
 */
class YJSearchOpen(val fragment: QQAlmanacFragment) : () -> Unit {
    override fun invoke() {
        // Logged on every invocation, before the start; requireActivity throws if the fragment is
        // detached.
        MobclickAgent.onEvent(fragment.requireActivity(),"jrcx")
        val extras = arrayOf<Pair<String, Any?>>()
        // Opens the search screen without extras
        AnkoInternals.internalStartActivity(fragment.requireActivity(), QQYJSearchActivity::class.java, extras)
    }
}
