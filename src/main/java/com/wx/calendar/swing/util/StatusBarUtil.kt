package com.wx.calendar.swing.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View

object StatusBarUtil {

    /** Moves the view's content below the status bar, growing a fixed height by as much. */
    fun setPaddingSmart(context: Context, view: View) {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        val params = view.layoutParams
        if (params != null && params.height > 0) params.height += height
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** dark: dark status bar icons, for light screens. */
    fun darkMode(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            decor.systemUiVisibility = if (dark) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
