package com.wx.calendar.swing.ui.splash

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.wx.calendar.swing.R

/** Explains a permission before the system asks for it: type "0" phone state, "1" storage. */
class PermissionDialog(activity: Activity, type: String) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_permission)
        findViewById<TextView>(R.id.tv_permission_desc).setText(
            if (type == "0") R.string.permission_phone else R.string.permission_storage
        )
    }
}
