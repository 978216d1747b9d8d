package calendarlib.view.base.core.pager.adapter

import androidx.viewpager.widget.ViewPager
import com.wx.calendar.swing.calcore.weiget.ZSCalendarView

/** Tells the view's pager listener each page the pager moves to, with its year and month. */
class ZSPageChangeListener(private val view: ZSCalendarView) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        view.pagerListener?.invoke(position, view.monthOf(position))
    }
}
