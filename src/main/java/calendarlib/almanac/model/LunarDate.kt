package calendarlib.almanac.model

import java.util.Date

// SKELETON (issue 2 build): issue 4 fills it in.
class LunarDate(date: Date?) {
    fun yearGanZhi(): String = ""

    fun dayGanZhi(): String = ""

    fun zodiac(): String = ""
}
