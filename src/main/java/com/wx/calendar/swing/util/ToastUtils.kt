/*
 * Shows a short toast through the application context, so the caller needs no activity.
 */
package com.wx.calendar.swing.util

import android.widget.Toast
import com.wx.calendar.swing.app.QQMyApplication

object ToastUtils {
    @JvmStatic
    fun showShort(message: String) = Toast.makeText(QQMyApplication.context, message, Toast.LENGTH_SHORT).show()
}
