package calendarlib.view.base.core.pager.lunar

// SKELETON (issue 2 build): issue 4 fills it in.
object LunarTextUtil {
    fun lunarNames(year: Int, month: Int, day: Int): Array<String> = arrayOf("", "")
}
