/*
 * Robolectric tests of the month calendar on MainActivity's first screen: its header texts, the
 * date dialog, the entry points, and the date helpers behind the pages. Each test builds its own
 * activity in a field initializer, so the pager, header and today button start on the current
 * month. cells finds the pager child whose tag equals the current page's year-month and collects
 * its tagged day cells. shown joins the header title with the selected cell's tag, and expect
 * builds the same string from a LocalDate for comparison.
 */
package com.wx.calendar.swing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.TextView
import calendarlib.almanac.model.LunarDate
import calendarlib.tools.date.format.parse.DateParseUtils
import calendarlib.view.base.core.pager.lunar.LunarTextUtil
import com.wx.calendar.swing.calcore.weiget.ZSCalendarView
import com.wx.calendar.swing.ui.MainActivity
import com.wx.calendar.swing.ui.mine.QQProtectActivity
import com.wx.calendar.swing.ui.webview.QQWebActivity
import com.wx.calendar.swing.util.CalendarUtils
import com.wx.calendar.swing.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class CalendarTest : AppTestBase() {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * ZSCalendarView is read as a pager here: currentItem, childCount and the adapter count.
     */
    private val calendar = activity.findViewById<ZSCalendarView>(R.id.calendarView)
    private val today = LocalDate.now()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The today button is hidden while today is selected, so "not visible" stands for "today is
     * shown".
     */
    private fun todayShown() = activity.findViewById<View>(R.id.iv_today).visibility != View.VISIBLE

    /** Day cells of the page shown. */
    private fun cells(): List<TextView> {
        // monthOf turns the current page index into the year-month array that pages carry as their
        // tag.
        val ym = calendar.monthOf(calendar.currentItem)
        // Neighbouring pages are children of the pager too, so the shown page is picked by tag;
        // single fails when none or more than one matches.
        val page = (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }
            .single { (it.tag as IntArray).contentEquals(ym) }
        // Child 0 of a page is skipped and cells without a tag are dropped, which leaves the day
        // cells, each tagged with its day number.
        return (1 until page.childCount).flatMap { row ->
            val line = page.getChildAt(row) as ViewGroup
            (0 until line.childCount).map { line.getChildAt(it) as TextView }
        }.filter { it.tag != null }
    }

    /** Title and chosen day as the header and the page show them. */
    private fun shown() = "${text(R.id.tv_title)} ${cells().single { it.isSelected }.tag}"

    /**
     * For example, 10 February 2024 gives "2024年2月 10": the title and the selected day joined by a
     * space.
     */
    private fun expect(date: LocalDate) = "${date.year}年${date.monthValue}月 ${date.dayOfMonth}"

    @Test
    fun swipingSelectsLastOrFirstDayAndTodayOnTodaysMonth() {
        assertEquals(expect(today), shown())
        assertTrue(todayShown())
        val start = calendar.currentItem
        val before = today.withDayOfMonth(1).minusMonths(1)
        // Swiping back selects the last day of the previous month, for example 29 February when
        // today is in March 2024.
        calendar.currentItem = start - 1
        assertEquals(expect(before.withDayOfMonth(before.lengthOfMonth())), shown())
        assertFalse(todayShown())
        // Going one page further back and then forward again selects the first of that month, so
        // the day chosen depends on the direction of the swipe.
        calendar.currentItem = start - 2
        calendar.currentItem = start - 1
        assertEquals(expect(before), shown())
        calendar.currentItem = start
        assertEquals(expect(today), shown())
        assertTrue(todayShown())
        // A forward swipe selects the first day of the next month.
        calendar.currentItem = start + 1
        assertEquals(expect(today.withDayOfMonth(1).plusMonths(1)), shown())
        // The today button brings back both the starting page and today's cell.
        activity.findViewById<View>(R.id.iv_today).performClick()
        assertEquals(expect(today), shown())
        assertEquals(start, calendar.currentItem)
    }

    @Test
    fun aTappedDayIsChosenAndShownInTheHeader() {
        // Takes the 15th, or the 16th when today is the 15th, so the tap always changes the
        // selection and the today button must appear.
        val day = today.withDayOfMonth(if (today.dayOfMonth == 15) 16 else 15)
        cells().single { it.tag == day.dayOfMonth }.performClick()
        assertEquals(expect(day), shown())
        // The lunar day label is the first two name parts joined.
        val lunar = LunarTextUtil.lunarNames(day.year, day.monthValue, day.dayOfMonth)
        assertEquals(lunar[0] + lunar[1], text(R.id.tv_lunarDay))
        assertTrue(text(R.id.tv_week).endsWith("${DateUtil.getWeek(day.year, day.monthValue, day.dayOfMonth)} 宜忌"))
        assertFalse(todayShown())
    }

    @Test
    fun theDialogChoosesItsDateOrToday() {
        fun dialog(): View {
            // The title opens the date dialog; the dialog's decor view is returned so its controls
            // can be found.
            activity.findViewById<View>(R.id.tv_title).performClick()
            return ShadowDialog.getLatestDialog().window!!.decorView
        }
        val picked = dialog()
        // Month 0 is January, so this picks 22 January 2023.
        picked.findViewById<DatePicker>(R.id.dp_date).updateDate(2023, 0, 22)
        picked.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("2023年1月 22", shown())
        assertEquals("正月初一", text(R.id.tv_lunarDay))
        // The week line holds the week number, the weekday, then a fixed suffix.
        assertEquals("第4周 星期日 宜忌", text(R.id.tv_week))
        assertEquals("癸卯年 庚辰日[属兔]", text(R.id.tv_attributes))
        // Runs work posted to the main looper so the dialog's effects settle before the swipe.
        shadowOf(Looper.getMainLooper()).idle()
        // a swipe after the dialog is judged from the dialog's month
        calendar.currentItem = calendar.currentItem + 1
        // After January was picked, the next page is February and the swipe selects its first day.
        assertEquals("2023年2月 1", shown())
        assertEquals("癸卯年 庚寅日[属兔]", text(R.id.tv_attributes))
        val back = dialog()
        // The dialog opens on the day currently chosen.
        assertEquals(1, back.findViewById<DatePicker>(R.id.dp_date).dayOfMonth)
        back.findViewById<View>(R.id.tv_today).performClick()
        assertEquals(expect(today), shown())
        assertTrue(todayShown())
        // the picker holds just the calendar's range
        val far = dialog()
        // Month 2 is March, so 1 March 2100 lies past the last page, and the choice is held to 31
        // December 2099.
        far.findViewById<DatePicker>(R.id.dp_date).updateDate(2100, 2, 1)
        far.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("2099年12月 31", shown())
    }

    @Test
    fun entriesSettingsAndWeekOpenTheirScreens() {
        val shadow = shadowOf(activity)
        activity.findViewById<View>(R.id.ll_hdxq).performClick()
        val web = shadow.nextStartedActivity
        // The entry passes its own label as the title extra, and the web screen shows it in its
        // header.
        assertEquals("黄大仙签", web.getStringExtra("title"))
        val page = Robolectric.buildActivity(QQWebActivity::class.java, web).setup().get()
        assertEquals("黄大仙签", page.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("https://h5.fortune.example/huangdaxian/index?channel=CHANNEL_ID",
            shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // The back button closes the web screen.
        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)

        activity.findViewById<View>(R.id.iv_setting).performClick()
        assertEquals(QQProtectActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

        // Tapping the week line switches to the almanac tab by hiding tab0 and showing tab1.
        activity.findViewById<View>(R.id.tv_week).performClick()
        val tabs = activity.supportFragmentManager
        assertTrue(tabs.findFragmentByTag("tab0")!!.isHidden)
        assertTrue(tabs.findFragmentByTag("tab1")!!.isVisible)
    }

    @Test
    fun pagesRangeWeeksMonthsAndHeaderTexts() {
        // 1901.1 .. 2099.12, one page a month
        assertEquals(199 * 12, calendar.adapter!!.count)
        // pageIndex counts months from the start month: 2024-03 from 2023-01 is 12 + 2 = 14, and
        // 2099-12 from 1901-01 is 199*12 - 1, the last page.
        assertEquals(199 * 12 - 1, DateParseUtils.pageIndex(2099, 12, 1901, 1))
        assertEquals(14, DateParseUtils.pageIndex(2024, 3, 2023, 1))
        // isInRange accepts the first and the last day of the range and rejects the day outside it
        // on either side; "2100.1" is parsed with no day at all.
        assertEquals(listOf(true, false, true, false),
            listOf("1901.1.1", "1900.12.31", "2099.12.31", "2100.1").map { calendar.isInRange(DateParseUtils.parseDate(it)) })
        // weeks start on Monday; the week holding 1 January is week 1
        assertEquals(listOf(1, 2, 1, 1, 2, 53), listOf(
            CalendarUtils.getNumberWeek(2023, 1, 1), CalendarUtils.getNumberWeek(2023, 1, 2),
            CalendarUtils.getNumberWeek(2024, 1, 1), CalendarUtils.getNumberWeek(2024, 1, 7),
            CalendarUtils.getNumberWeek(2024, 1, 8), CalendarUtils.getNumberWeek(2024, 12, 31)))
        // 1900 has a 28-day February because it is divisible by 100 but not by 400, while 2000 is
        // divisible by 400.
        assertEquals(listOf(29, 28, 28, 29, 30, 31), listOf(
            CalendarUtils.getLastDayOfMonth(2024, 2), CalendarUtils.getLastDayOfMonth(2023, 2),
            CalendarUtils.getLastDayOfMonth(1900, 2), CalendarUtils.getLastDayOfMonth(2000, 2),
            CalendarUtils.getLastDayOfMonth(2024, 4), CalendarUtils.getLastDayOfMonth(2024, 12)))
        // the lunar year and its animal change at the new year; leap months are named so
        assertEquals("腊月三十", LunarTextUtil.lunarNames(2023, 1, 21).joinToString(""))
        // A leap lunar month is named with a prefix before the month name.
        assertEquals("闰二月初一", LunarTextUtil.lunarNames(2023, 3, 22).joinToString(""))
        // On the eve of the lunar new year, the year's stem-branch and its animal are still the
        // old year's.
        val eve = LunarDate(DateUtil.strToDate("2023-1-21", "yyyy-MM-dd"))
        assertEquals("壬寅 己卯 虎", "${eve.yearGanZhi()} ${eve.dayGanZhi()} ${eve.zodiac()}")
    }
}
