package com.wx.calendar.swing.calcore.weiget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.viewpager.widget.ViewPager
import calendarlib.tools.date.format.parse.DateParseUtils
import calendarlib.view.base.core.pager.adapter.CalendarAdapter
import calendarlib.view.base.core.pager.adapter.CalendarConfig

/** Month pages from minDate to maxDate (within lunar-java's range), one chosen day marked. */
class ZSCalendarView(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    class CalendarDay(val ymd: IntArray)

    /** Year and month of the page shown first. */
    var selectedDate: IntArray = IntArray(2)
    val config = CalendarConfig()
    val minDate = intArrayOf(1901, 1)
    val maxDate = intArrayOf(2099, 12)
    var pageCount = 0
    var pagerAdapter: CalendarAdapter? = null

    /** Page of the chosen month and the chosen day. */
    val currentRange = IntArray(2)

    /** Mode 1's collections; mode 0 leaves them unset. */
    var marked: HashSet<String>? = null
    var markers: SparseArray<String>? = null

    /** Told each page moved to, with its year and month (see ZSPageChangeListener). */
    var pagerListener: ((Int, IntArray) -> Unit)? = null

    /** Whether the month of date (year, month, ...) has a page. */
    fun isInRange(date: IntArray): Boolean =
        date[0] * 12 + date[1] in minDate[0] * 12 + minDate[1]..maxDate[0] * 12 + maxDate[1]

    /** Year and month of page position. */
    fun monthOf(position: Int): IntArray {
        val index = minDate[0] * 12 + minDate[1] - 1 + position
        return intArrayOf(index / 12, index % 12 + 1)
    }

    fun setOnPagerChangeListener(listener: (Int, IntArray) -> Unit) {
        pagerListener = listener
    }

    fun setOnSingleChooseListener(listener: (View, CalendarDay) -> Unit) {
        pagerAdapter?.listener = listener
    }

    /** Chooses the day and turns to its month at once, so the page move is told before this returns. */
    fun selectDate(year: Int, month: Int, day: Int) {
        config.selected = intArrayOf(year, month, day)
        currentRange[0] = DateParseUtils.pageIndex(year, month, minDate[0], minDate[1])
        currentRange[1] = day
        if (currentItem != currentRange[0]) setCurrentItem(currentRange[0], false)
        for (i in 0 until childCount) pagerAdapter?.mark(getChildAt(i))
    }

    fun goToToday() {
        val today = DateParseUtils.todayDate()
        selectDate(today[0], today[1], today[2])
    }
}
