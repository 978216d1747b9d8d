package calendarlib.tools.date.format.parse

// SKELETON (issue 2 build): issue 4 fills it in.
object StringListFactory {
    fun todayDate(): IntArray = IntArray(3)

    fun parseDate(date: String): IntArray = IntArray(3)

    fun pageIndex(year: Int, month: Int, minYear: Int, minMonth: Int): Int = 0
}
