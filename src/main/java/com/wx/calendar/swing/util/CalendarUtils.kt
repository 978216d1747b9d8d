package com.wx.calendar.swing.util

import java.util.Calendar

object CalendarUtils {

    fun getLastDayOfMonth(year: Int, month: Int): Int =
        Calendar.getInstance().apply { set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    /** Week of the year, weeks starting on Monday; the week holding 1 January is week 1. */
    fun getNumberWeek(year: Int, month: Int, day: Int): Int {
        val date = Calendar.getInstance().apply { set(year, month - 1, day) }
        val jan1 = Calendar.getInstance().apply { set(year, 0, 1) }
        val mondayOffset = (jan1.get(Calendar.DAY_OF_WEEK) + 5) % 7
        return (date.get(Calendar.DAY_OF_YEAR) - 1 + mondayOffset) / 7 + 1
    }
}
