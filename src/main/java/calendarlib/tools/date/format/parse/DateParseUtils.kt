package calendarlib.tools.date.format.parse

import java.util.Calendar

/** Dates as int arrays: year, month (1-12) and, where given, day. */
object DateParseUtils {
    fun todayDate(): IntArray = Calendar.getInstance().run {
        intArrayOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
    }

    /** "2024.3" or "2024.3.5". */
    fun parseDate(date: String): IntArray = date.split(".").map { it.toInt() }.toIntArray()

    /** Page of month year.month in a pager whose first page is minYear.minMonth. */
    fun pageIndex(year: Int, month: Int, minYear: Int, minMonth: Int): Int = (year - minYear) * 12 + month - minMonth
}
