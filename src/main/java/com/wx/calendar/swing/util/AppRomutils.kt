package com.wx.calendar.swing.util

import android.app.Activity

// SKELETON (issue 2 build): issue 7 fills it in.
object AppRomutils {
    fun goMiMainager(activity: Activity) {}

    fun goVivoMainager(activity: Activity) {}

    fun requestFloatPermission(activity: Activity) {}
}
