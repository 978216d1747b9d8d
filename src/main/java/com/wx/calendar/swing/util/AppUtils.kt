/*
 * Reads the app's version name from the package manager, or an empty string when it is null.
 */
package com.wx.calendar.swing.util

import com.wx.calendar.swing.app.QQMyApplication

object AppUtils {
    @JvmStatic
    fun getAppVersionName(): String {
        val context = QQMyApplication.context
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
