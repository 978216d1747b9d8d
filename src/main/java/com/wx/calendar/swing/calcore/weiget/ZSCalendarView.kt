package com.wx.calendar.swing.calcore.weiget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.viewpager.widget.ViewPager
import calendarlib.view.base.core.pager.adapter.CalendarAdapter
import calendarlib.view.base.core.pager.adapter.CalendarConfig

// SKELETON (issue 2 build): issue 4 fills it in.
class ZSCalendarView(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    class CalendarDay(val ymd: IntArray)

    var selectedDate: IntArray = IntArray(3)
    val config = CalendarConfig()
    var minDate = intArrayOf(1900, 1)
    var startDate = intArrayOf(2100, 12)
    var pageCount = 0
    var pagerAdapter: CalendarAdapter? = null
    val currentRange = IntArray(2)
    var marked: HashSet<String>? = null
    var markers: SparseArray<String>? = null

    fun isInRange(date: IntArray): Boolean = true

    fun setOnPagerChangeListener(listener: (Int, IntArray) -> Unit) {}

    fun setOnSingleChooseListener(listener: (View, CalendarDay) -> Unit) {}

    fun selectDate(year: Int, month: Int, day: Int) {}

    fun goToToday() {}
}
