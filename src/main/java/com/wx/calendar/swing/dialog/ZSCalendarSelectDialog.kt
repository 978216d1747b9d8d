package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog

// SKELETON (issue 2 build): issue 4 fills it in.
class ZSCalendarSelectDialog(activity: Activity, year: Int, month: Int, day: Int) : Dialog(activity) {
    interface OnSelectButtonListener {
        fun toDate(year: Int, month: Int, day: Int)

        fun toDay()
    }

    fun setOnSelectButtonListener(listener: OnSelectButtonListener) {}
}
