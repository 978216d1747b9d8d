/*
 * Returns the device maker's name as Build.MANUFACTURER reports it.
 */
package com.wx.calendar.swing.util

import android.os.Build

object DeviceUtils {
    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER
}
