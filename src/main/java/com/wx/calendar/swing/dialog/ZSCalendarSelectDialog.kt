/*
 * Wraps a DatePicker in a dialog and reports the choice to one registered listener: 确定 passes the
 * picked date and 今天 asks for a reset to today, and both then dismiss the dialog. Months cross the
 * listener as 1–12, while the picker counts them 0–11.
 */
package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.DatePicker
import android.widget.TextView
import com.wx.calendar.swing.R

/** Picks a date (opening on year, month, day): 确定 hands it to toDate, 今天 calls toDay. */
class ZSCalendarSelectDialog(activity: Activity, year: Int, month: Int, day: Int) : Dialog(activity) {
    /**
     * Only one listener is kept, and a later setOnSelectButtonListener call replaces it.
     */
    interface OnSelectButtonListener {
        fun toDate(year: Int, month: Int, day: Int)

        fun toDay()
    }

    /**
     * Stays null until a listener is set; until then a click only dismisses.
     */
    private var listener: OnSelectButtonListener? = null

    init {
        setContentView(R.layout.dialog_calendar_select)
        val picker = findViewById<DatePicker>(R.id.dp_date)
        // DatePicker months start at 0, so month 3 becomes 2 here, and the 确定 handler adds the 1
        // back.
        picker.updateDate(year, month - 1, day)
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            listener?.toDate(picker.year, picker.month + 1, picker.dayOfMonth)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_today).setOnClickListener {
            listener?.toDay()
            dismiss()
        }
    }

    fun setOnSelectButtonListener(listener: OnSelectButtonListener) {
        this.listener = listener
    }
}
