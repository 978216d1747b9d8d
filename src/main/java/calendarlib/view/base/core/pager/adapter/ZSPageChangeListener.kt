package calendarlib.view.base.core.pager.adapter

import androidx.viewpager.widget.ViewPager
import com.wx.calendar.swing.calcore.weiget.ZSCalendarView

// SKELETON (issue 2 build): issue 4 fills it in.
class ZSPageChangeListener(private val view: ZSCalendarView) : ViewPager.SimpleOnPageChangeListener()
