package calendarlib.almanac.model

import com.nlf.calendar.Lunar
import java.util.Date

/** The lunar view of a solar date; the year changes at the lunar new year. */
class LunarDate(date: Date) {
    private val lunar = Lunar.fromDate(date)

    fun yearGanZhi(): String = lunar.yearInGanZhi

    fun dayGanZhi(): String = lunar.dayInGanZhi

    fun zodiac(): String = lunar.yearShengXiao
}
