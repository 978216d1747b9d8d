/*
 * Keeps settings in the mmkv_t preferences file. set chooses the editor method by the value's
 * runtime type. For a missing key the getters return null, false or the given default.
 */
package com.wx.calendar.swing.util

import android.content.Context
import android.content.SharedPreferences
import com.wx.calendar.swing.app.QQMyApplication

/**
 * The app's key-value settings. MMKV's native library cannot load here, so they live in
 * SharedPreferences.
 */
object MmkvTUtil {
    private val prefs: SharedPreferences
        get() = QQMyApplication.context.getSharedPreferences("mmkv_t", Context.MODE_PRIVATE)

    @JvmStatic
    fun set(key: String, value: Any?) {
        val editor = prefs.edit()
        // Null removes the key. Any type other than Boolean, Int or Long is stored as its toString
        // text for getString to read back; for example, 1.5f becomes "1.5".
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but the new value can be read at once.
        editor.apply()
    }

    @JvmStatic
    fun setLong(key: String, value: Long) = set(key, value)

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    @JvmStatic
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
}
