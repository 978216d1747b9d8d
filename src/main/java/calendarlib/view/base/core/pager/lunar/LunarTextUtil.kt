package calendarlib.view.base.core.pager.lunar

import com.nlf.calendar.Solar

object LunarTextUtil {
    /** Lunar month ("正月", "闰二月") and day ("初一") of a solar date. */
    fun lunarNames(year: Int, month: Int, day: Int): Array<String> {
        val lunar = Solar.fromYmd(year, month, day).lunar
        return arrayOf("${lunar.monthInChinese}月", lunar.dayInChinese)
    }
}
