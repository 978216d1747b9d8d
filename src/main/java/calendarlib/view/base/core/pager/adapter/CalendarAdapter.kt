package calendarlib.view.base.core.pager.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import calendarlib.tools.date.format.parse.DateParseUtils
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import com.wx.calendar.swing.R
import com.wx.calendar.swing.calcore.weiget.ZSCalendarView
import com.wx.calendar.swing.util.CalendarUtils

/** mode 0 chooses one day; selected is that day (year, month, day) or null. */
class CalendarConfig {
    var mode = 0
    var selected: IntArray? = null
}

/**
 * Month pages of a ZSCalendarView, page 0 being its minDate month moved on by offset: a row of
 * weekdays (Monday first) and six weeks of cells with the solar and the lunar day. A tap on a day
 * goes to listener.
 */
class CalendarAdapter(private val count: Int) : PagerAdapter() {
    var config: CalendarConfig? = null
    var offset = 0
    var listener: ((View, ZSCalendarView.CalendarDay) -> Unit)? = null

    override fun getCount(): Int = count

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val ym = (container as ZSCalendarView).monthOf(position + offset)
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; tag = ym }
        val firstSolar = Solar.fromYmd(ym[0], ym[1], 1)
        val blank = (firstSolar.week + 6) % 7
        // lunar days counted on from the 1st's, as a Lunar per cell is slow
        val first = firstSolar.lunar
        var lunarMonth = LunarMonth.fromYm(first.year, first.month)
        var lunarDay = first.day
        val last = CalendarUtils.getLastDayOfMonth(ym[0], ym[1])
        for (row in -1 until 6) {
            val line = LinearLayout(context)
            page.addView(line, LinearLayout.LayoutParams(-1, 0, 1f))
            for (col in 0 until 7) {
                val cell = TextView(context).apply { gravity = Gravity.CENTER }
                line.addView(cell, LinearLayout.LayoutParams(0, -1, 1f))
                val day = row * 7 + col - blank + 1
                if (row < 0) {
                    cell.text = "一二三四五六日"[col].toString()
                    cell.setTextColor(context.getColor(R.color.text_gray))
                } else if (day in 1..last) {
                    val text = "$day\n${LunarUtil.DAY[lunarDay]}"
                    if (++lunarDay > lunarMonth.dayCount) {
                        lunarDay = 1
                        lunarMonth = lunarMonth.next(1)
                    }
                    cell.text = SpannableString(text).apply {
                        setSpan(RelativeSizeSpan(0.7f), text.indexOf('\n'), text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    cell.tag = day
                    cell.setOnClickListener { listener?.invoke(it, ZSCalendarView.CalendarDay(intArrayOf(ym[0], ym[1], day))) }
                }
            }
        }
        container.addView(page)
        mark(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /** Shows the chosen day of a page as selected and today in the main colour. */
    fun mark(page: View) {
        val ym = page.tag as IntArray
        val today = DateParseUtils.todayDate()
        val chosen = config?.selected
        val rows = page as ViewGroup
        for (row in 1 until rows.childCount) {
            val line = rows.getChildAt(row) as ViewGroup
            for (col in 0 until line.childCount) {
                val cell = line.getChildAt(col) as TextView
                val day = cell.tag as? Int ?: continue
                val date = intArrayOf(ym[0], ym[1], day)
                cell.isSelected = date.contentEquals(chosen)
                cell.setBackgroundResource(if (cell.isSelected) R.drawable.calendar_day_chosen else 0)
                val colour = if (cell.isSelected) R.color.white else if (date.contentEquals(today)) R.color.main_color else R.color.text_dark
                cell.setTextColor(cell.context.getColor(colour))
            }
        }
    }
}
