package com.wx.calendar.swing.util

object AppSizeUtils {

    /** True when newVersion is above current, comparing the dotted numbers part by part. */
    @JvmStatic
    fun isUpdata(current: String, newVersion: String): Boolean {
        val a = current.split(".")
        val b = newVersion.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return y > x
        }
        return false
    }
}
