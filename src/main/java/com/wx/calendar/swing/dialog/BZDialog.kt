/*
 * Shows one message chosen by type, with a cancel button that only dismisses and a confirm button
 * that dismisses before calling AppRomutils.goAppDetails.
 */
package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.wx.calendar.swing.R
import com.wx.calendar.swing.util.AppRomutils

/** Tells that a permission was refused (type 0: storage); 去设置 opens the app's details screen. */
class BZDialog(activity: Activity, type: Int) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_settings_confirm)
        // Any type other than 0 throws ArrayIndexOutOfBoundsException, because the array holds one
        // message.
        findViewById<TextView>(R.id.tv_message).text = arrayOf("存储权限未开启，请在设置中允许后再试。")[type]
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_sure).apply {
            text = "去设置"
            setOnClickListener {
                dismiss()
                AppRomutils.goAppDetails(activity)
            }
        }
    }
}
