package com.wx.calendar.swing.util

import android.os.SystemClock
import android.view.View

object RxUtils {
    interface OnEvent {
        fun onEventClick()
    }

    /** Clicks on view reach event, except those within a second of the last one that did. */
    @JvmStatic
    fun doubleClick(view: View, event: OnEvent) {
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == null || now - last!! >= 1000) {
                last = now
                event.onEventClick()
            }
        }
    }
}
