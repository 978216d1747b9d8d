/*
 * Robolectric tests of the almanac tab and the screens it opens: the day header with its yi and ji
 * lines, the date dialog, the web entries, the yi/ji search and its day list, the twelve-hour
 * detail, and the row adapters. Each UI test first calls openTab, which builds MainActivity with
 * the "index" extra set to 1 and keeps the view of the tab1 fragment. click taps a view inside
 * that view and returns the next intent the activity started. Expected values are recomputed with
 * the lunar library's Solar and Lunar from the current clock, so the tab tests follow today's
 * date.
 */
package com.wx.calendar.swing

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.privetro.calendar.util.LunarTables
import com.wx.calendar.swing.adapter.QQHourYJAdapter
import com.wx.calendar.swing.adapter.QQYJAdapter
import com.wx.calendar.swing.bean.TimeParameterBean
import com.wx.calendar.swing.ui.MainActivity
import com.wx.calendar.swing.ui.home.QQAlmanacFragment
import com.wx.calendar.swing.ui.home.QQHourYJDetailActivity
import com.wx.calendar.swing.ui.home.QQYJDetailActivity
import com.wx.calendar.swing.ui.home.QQYJSearchActivity
import com.wx.calendar.swing.ui.webview.QQWebActivity
import com.wx.calendar.swing.view.FlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.GregorianCalendar

/**
 * Extends AppTestBase, so each test starts from a fresh app pointed at the stub server, and Koin
 * is stopped afterwards.
 */
class AlmanacTest : AppTestBase() {
    /**
     * Set by openTab; click reads started intents through this activity's shadow.
     */
    private lateinit var main: MainActivity
    /**
     * Root view of the tab1 fragment; lookups through it are scoped to this tab's hierarchy
     * instead of the whole activity.
     */
    private lateinit var tab: View

    /**
     * setup() drives the activity through create, start and resume, so the fragment has a view
     * when requireView runs; the !! fails the test if no fragment is tagged tab1.
     */
    private fun openTab() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 1))
            .setup().get()
        tab = main.supportFragmentManager.findFragmentByTag("tab1")!!.requireView()
    }

    /**
     * Returns the text as a plain String, so styled text compares equal to string literals.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Clicks the view of the tab and hands back the intent it started. */
    private fun click(id: Int): Intent {
        // The tap runs synchronously, so any intent it starts is already queued on the shadow.
        tab.findViewById<View>(id).performClick()
        // nextStartedActivity hands back the oldest intent not yet read.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun tabShowsTodayThenThePickedDay() {
        openTab()
        // Calendar.MONTH is zero-based while Solar takes 1 to 12, hence the +1.
        val today = Calendar.getInstance().let { Solar(it[YEAR], it[MONTH] + 1, it[DATE]) }
        // startsWith is used because the header goes on after the date with the weekday, as the
        // later exact check shows.
        assertTrue(text(tab, R.id.tv_date).startsWith("${today.year}年${today.month}月${today.day}日"))
        // The yi line is its prefix followed by the day's yi items joined with single spaces.
        assertEquals("宜 " + today.lunar.dayYi.joinToString(" "), text(tab, R.id.tv_yi))

        tab.findViewById<View>(R.id.tv_date).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // DatePicker months are zero-based, so this is 10 February 2024, which the header then
        // shows as the first day of the first lunar month; that is why Lunar(2024, 1, 1) supplies
        // the expected ji.
        dialog.findViewById<DatePicker>(R.id.dp_date).updateDate(2024, 1, 10)
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("2024年2月10日 星期六", text(tab, R.id.tv_date))
        assertEquals("农历正月初一", text(tab, R.id.tv_lunar))
        assertEquals("甲辰年 丙寅月 甲辰日【属龙】", text(tab, R.id.tv_ganzhi))
        val lunar = Lunar(2024, 1, 1)
        assertEquals("忌 " + lunar.dayJi.joinToString(" "), text(tab, R.id.tv_ji))
        // mData is the fragment's hour list; its hours must equal LunarTables.hours without the
        // table's first entry.
        val hours = (main.supportFragmentManager.findFragmentByTag("tab1") as QQAlmanacFragment).mData
        assertEquals(LunarTables.hours.drop(1), hours.map { it.hour })
        // Slot 3 is spot-checked against the library's own time entries for that day.
        assertEquals(lunar.times[3].yi, hours[3].yi)
        // Only the first space-separated chunk of the hours line is compared.
        assertEquals("甲子凶", text(tab, R.id.tv_hours).substringBefore(" "))

        // Reopening the dialog and tapping its today control must bring the header back to the
        // current date.
        tab.findViewById<View>(R.id.tv_date).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_today).performClick()
        assertTrue(text(tab, R.id.tv_date).startsWith("${today.year}年${today.month}月${today.day}日"))
    }

    @Test
    fun webEntriesOpenTheirPageUnderTheirLabel() {
        openTab()
        // Each of these entries must open QQWebActivity with a title extra equal to the entry's
        // own visible label.
        listOf(R.id.tv_rmcs, R.id.tv_ytg, R.id.tv_bzyy, R.id.tv_zwlm, R.id.tv_ggz, R.id.tv_bzqm, R.id.tv_zwpp,
            R.id.tv_syxp, R.id.tv_sss, R.id.tv_zwpp2, R.id.tv_ggz2, R.id.tv_qcs, R.id.tv_bzyy2).forEach {
            val intent = click(it)
            assertEquals(QQWebActivity::class.java.name, intent.component!!.className)
            assertEquals(text(tab, it), intent.getStringExtra("title"))
        }
    }

    @Test
    fun searchListsTheDaysWhoseYiOrJiHoldsTheItem() {
        openTab()
        // The intent from tapping the search entry is fed straight into a new QQYJSearchActivity.
        val search = Robolectric.buildActivity(QQYJSearchActivity::class.java, click(R.id.tv_search)).setup().get()
        // type 1 checks the yi side; type 2 first switches to the ji header. The same numbers
        // choose the expected title prefix.
        listOf(1, 2).forEach { type ->
            if (type == 2) search.findViewById<View>(R.id.ll_title_ji).performClick()
            // Adapter position 1 is the item whose detail title the assertion expects to end in
            // 嫁娶.
            search.findViewById<RecyclerView>(R.id.rv_yj).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val detail = Robolectric.buildActivity(QQYJDetailActivity::class.java, shadowOf(search).nextStartedActivity)
                .setup().get()
            assertEquals((if (type == 1) "宜" else "忌") + "嫁娶", text(detail.window.decorView, R.id.tv_title))
            @Suppress("UNCHECKED_CAST")
            val listed = (detail.findViewById<RecyclerView>(R.id.rv_yj_detail).adapter as QQYJAdapter).data
                .map { Solar(it).toYmd() }
            // The expected days are recomputed on their own: the 90 days from today, kept when
            // that day's yi (or ji) list holds the item, in date order and compared as Ymd
            // strings.
            val expected = (0 until 90).map { Calendar.getInstance().let { c -> Solar(c[YEAR], c[MONTH] + 1, c[DATE]).next(it) } }
                .filter { (if (type == 1) it.lunar.dayYi else it.lunar.dayJi).contains("嫁娶") }.map { it.toYmd() }
            // Stops the test from passing when both lists are empty.
            assertTrue(expected.isNotEmpty())
            assertEquals(expected, listed)
        }
    }

    @Test
    fun hourDetailListsTwelveHoursAndHighlightsTheCurrentOne() {
        openTab()
        // Both the hours line and the yi/ji block must lead to the same hour-detail screen.
        listOf(R.id.tv_hours, R.id.ll_yj).forEach {
            val detail = Robolectric.buildActivity(QQHourYJDetailActivity::class.java, click(it)).setup().get()
            val list = detail.findViewById<RecyclerView>(R.id.rcv_hour)
            assertEquals(12, list.adapter!!.itemCount)
            // The list is measured and laid out by hand, 1080 px wide and tall enough for all
            // rows, so all twelve rows exist as children and getChildAt(i) is position i.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 100_000)
            // The current two-hour branch, from today's date and the clock's hour and minute.
            val now = Calendar.getInstance().let { c -> Solar(c[YEAR], c[MONTH] + 1, c[DATE], c[HOUR_OF_DAY], c[MINUTE], 0).lunar.timeZhi }
            // mData is read from the activity class, not from the instance just built.
            val hours = QQHourYJDetailActivity.mData
            (0 until 12).forEach { i ->
                val row = list.getChildAt(i)
                val hour = row.findViewById<TextView>(R.id.tv_item_hour)
                // The label is the slot's gan, then the branch from LunarTables.hours shifted past
                // its first entry, then the hour suffix.
                assertEquals(hours[i].gan + LunarTables.hours[i + 1] + "时", hour.text.toString())
                // Only the row whose hour equals the current branch gets the highlight colour;
                // every other row keeps the dark default.
                assertEquals(if (hours[i].hour == now) Color.parseColor("#FB6E5C") else Color.parseColor("#282828"), hour.currentTextColor)
                // One chip per yi item of the slot.
                assertEquals(hours[i].yi!!.size, row.findViewById<FlowLayout>(R.id.fl_yi).childCount)
            }
        }
    }

    @Test
    fun aRecycledHourRowHoldsOnlyItsNewHoursChips() {
        val adapter = QQHourYJAdapter()
        RecyclerView(ApplicationProvider.getApplicationContext()).adapter = adapter
        val times = Lunar(2024, 1, 1).times
        val row = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        fun chips(id: Int) = row.getView<FlowLayout>(id).children.map { it.findViewById<TextView>(R.id.tv_value).text.toString() }.toList()
        // The same holder is bound to slot 1 and then to slot 2, as a recycled row would be;
        // afterwards the chips must be exactly slot 2's items in order, with nothing left from
        // slot 1.
        listOf(1, 2).forEach { adapter.convert(row, TimeParameterBean(hour = times[it].zhi, yi = times[it].yi, ji = times[it].ji)) }
        assertEquals(times[2].yi, chips(R.id.fl_yi))
        assertEquals(times[2].ji, chips(R.id.fl_ji))
    }

    /**
     * A 360x720 dp screen with native graphics, so layout and visibility geometry are really
     * computed.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLastSearchItemIsReachedOnASmallScreen() {
        openTab()
        val search = Robolectric.buildActivity(QQYJSearchActivity::class.java, click(R.id.tv_search)).setup().get()
        search.findViewById<View>(R.id.ll_title_ji).performClick()
        val grid = search.findViewById<RecyclerView>(R.id.rv_yj4)
        // The last item of the grid on the ji side.
        val last = grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView
        // The scrolling container sits two levels above the grid; the test depends on that
        // nesting.
        val scroller = grid.parent.parent as ViewGroup
        // The item's rectangle is converted into the scroller's coordinates, and the scroll puts
        // its top edge at the top of the viewport.
        scroller.scrollTo(0, Rect().also { last.getDrawingRect(it); scroller.offsetDescendantRectToMyCoords(last, it) }.top)
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        assertTrue(last.getGlobalVisibleRect(Rect()))
        last.performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(QQYJDetailActivity::class.java.name, intent.component!!.className)
        // The item passes its text as content and 2 as type for the ji side.
        assertEquals("置产", intent.getStringExtra("content"))
        assertEquals(2, intent.getIntExtra("type", 0))
    }

    @Test
    fun yjRowsTellTheDayAheadTheWeekendAndTheTwelveGods() {
        val adapter = QQYJAdapter()
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        fun bind(date: Date): BaseViewHolder = adapter.onCreateViewHolder(parent, 0).also { adapter.convert(it, date) }
        fun day(offset: Int) = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time
        // Day offsets from today map to tips: a past day gets an empty tip, 0 to 2 get named days,
        // and anything later gets the count plus a suffix, so 40 gives 40天后.
        assertEquals(listOf("", "今天", "明天", "后天", "3天后", "40天后"),
            listOf(-1, 0, 1, 2, 3, 40).map { text(bind(day(it)).itemView, R.id.item_tips) })

        // 2024-02-10 is a Saturday, 02-11 a Sunday, 02-12 a Monday.
        assertEquals(listOf("#FB6E5C", "#FB6E5C", "#C49358").map { Color.parseColor(it) },
            listOf(10, 11, 12).map { bind(GregorianCalendar(2024, 1, it).time).getView<TextView>(R.id.item_day).currentTextColor })

        // Both sides of the wrap (day branch before and after the month branch) over two months.
        val start = Calendar.getInstance().apply { set(2024, 0, 1) }
        // Sixty consecutive days from 1 January 2024 run through January and February.
        repeat(60) {
            val date = start.time
            // The row's text must end with the library's zhiXing value followed by the day suffix.
            assertTrue(text(bind(date).itemView, R.id.item_shen).endsWith("十二神: ${Lunar(date).zhiXing}日"))
            start.add(Calendar.DATE, 1)
        }
    }

    @Test
    fun hourIndexChangesAtOddHoursAndWrapsAt23() {
        // Branches change at odd hours: 01:00 starts the second and 03:00 the third, and 23:00
        // wraps back to the first. The +1 skips the table's leading entry.
        assertEquals(listOf("子", "丑", "丑", "寅", "亥", "子", "子"),
            listOf("00:59", "01:00", "02:59", "03:00", "22:59", "23:00", "23:59").map { LunarTables.hours[LunarTables.getHourIndex(it) + 1] })
    }
}
