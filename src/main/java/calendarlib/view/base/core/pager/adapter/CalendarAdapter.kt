package calendarlib.view.base.core.pager.adapter

import android.view.View
import androidx.viewpager.widget.PagerAdapter

// SKELETON (issue 2 build): issue 4 fills it in.
class CalendarConfig {
    var mode = 0
    var selected: IntArray? = null
}

class CalendarAdapter(private val count: Int) : PagerAdapter() {
    var config: CalendarConfig? = null
    var offset = 0
    var listener: Any? = null

    override fun getCount(): Int = count

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
