/*
 * Reads and writes booleans in one named preferences file, "spUtils" unless another name is given.
 */
package com.wx.calendar.swing.util

import android.content.Context
import android.content.SharedPreferences
import com.wx.calendar.swing.app.QQMyApplication

class SPUtils private constructor(private val prefs: SharedPreferences) {

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    companion object {
        // @JvmOverloads lets Java call getInstance() with no name. Each call returns a new wrapper
        // over that file.
        @JvmStatic
        @JvmOverloads
        fun getInstance(name: String = "spUtils"): SPUtils =
            SPUtils(QQMyApplication.context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
