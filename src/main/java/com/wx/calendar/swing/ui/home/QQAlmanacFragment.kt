/*
 * Drives the 黄历 tab from one chosen Gregorian date. dealData converts the date through Solar to
 * its lunar data, writes the texts and rebuilds mData, which HourDetailClick passes on. Every
 * entry listener and the date dialog go through loadGGInt. When both YSky checks pass, loadGGInt
 * loads through LuckSource and hands the continuation to GGIntCallback; otherwise it runs the
 * continuation at once. A date picked in ZSCalendarSelectDialog comes back through dealData, and
 * 今天 through initData.
 */
package com.wx.calendar.swing.ui.home

import android.widget.TextView
import com.nlf.calendar.Solar
import com.talrevo.base.YSky
import com.talrevo.luck.na_and_vi.LuckSource
import com.wx.calendar.swing.R
import com.wx.calendar.swing.bean.TimeParameterBean
import com.wx.calendar.swing.dialog.ZSCalendarSelectDialog
import com.wx.calendar.swing.ui.base.BaseFragment
import com.wx.calendar.swing.util.RxUtils
import com.wx.calendar.swing.util.StatusBarUtil
import java.util.Calendar

/** The 黄历 tab: the lunar data, 宜/忌 and 12 hours of the chosen day (today at first). */
class QQAlmanacFragment : BaseFragment() {
    /** The chosen day's 12 hours, 子 to 亥. */
    var mData = ArrayList<TimeParameterBean>()

    /**
     * The date on screen, with the month as 1–12, kept so the date dialog opens on it; all three
     * are 0 until initData runs.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    override fun setLayoutResId(): Int = R.layout.fragment_almanac

    override fun initView() {
        val root = requireView()
        StatusBarUtil.setPaddingSmart(requireActivity(), root.findViewById(R.id.rl_top))
        // Search passes a YJSearchOpen to loadGGInt as the continuation, and RxUtils.doubleClick
        // wraps this listener and every listener below.
        RxUtils.doubleClick(root.findViewById(R.id.tv_search), object : RxUtils.OnEvent {
            override fun onEventClick() = loadGGInt(YJSearchOpen(this@QQAlmanacFragment))
        })
        // Each view id maps to the OnEvent that RxUtils.doubleClick attaches to that view in
        // fragment_almanac.
        mapOf(
            R.id.tv_date to AlmanacDateClick(this), R.id.ll_yj to YJDetailClick(this),
            R.id.tv_hours to HourDetailClick(this), R.id.tv_rmcs to HotReadingClick(this),
            R.id.tv_ytg to YuanTianGangClick(this), R.id.tv_bzyy to BaziMarriageClick(this),
            R.id.tv_zwlm to ZiweiLifeBookClick(this), R.id.tv_ggz to GuiguziClick(this),
            R.id.tv_bzqm to BaziNamingClick(this), R.id.tv_zwpp to ZiweiChartClick(this),
            R.id.tv_syxp to CareerReadingClick(this), R.id.tv_sss to SanshengshiClick(this),
            R.id.tv_zwpp2 to ZiweiChart2Click(this), R.id.tv_ggz2 to Guiguzi2Click(this),
            R.id.tv_qcs to QiancaosiClick(this), R.id.tv_bzyy2 to BaziMarriage2Click(this)
        ).forEach { (id, listener) -> RxUtils.doubleClick(root.findViewById(id), listener) }
    }

    override fun initData() {
        val today = Calendar.getInstance()
        // Calendar months run 0–11, so the +1 gives the 1–12 month that dealData and Solar take.
        dealData(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
    }

    private fun dealData(year: Int, month: Int, day: Int) {
        mYear = year
        mMonth = month
        mDay = day
        val solar = Solar(year, month, day)
        val lunar = solar.lunar
        setText(R.id.tv_date, "${year}年${month}月${day}日 星期${solar.weekInChinese}")
        setText(R.id.tv_lunar, "农历${lunar.monthInChinese}月${lunar.dayInChinese}")
        setText(R.id.tv_ganzhi, "${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日【属${lunar.yearShengXiao}】")
        setText(R.id.tv_yi, "宜 " + lunar.dayYi.joinToString(" "))
        setText(R.id.tv_ji, "忌 " + lunar.dayJi.joinToString(" "))
        // getTimes() ends with the late 子 hour (23:00) of the next day's cycle: keep 子 to 亥.
        mData = lunar.times.take(12).mapTo(ArrayList()) {
            TimeParameterBean(
                it.gan, it.zhi, it.tianShenLuck, "${it.minHm}-${it.maxHm}", "冲${it.chongShengXiao}煞${it.sha}",
                "财神${it.positionCaiDesc}", "喜神${it.positionXiDesc}", "福神${it.positionFuDesc}",
                "阳贵${it.positionYangGuiDesc}", it.yi, it.ji
            )
        }
        // The hour summary joins, for each of the 12 hours, the bean's gan, hour and type fields,
        // with the hours separated by spaces.
        setText(R.id.tv_hours, mData.joinToString(" ") { it.gan + it.hour + it.type })
    }

    private fun setText(id: Int, text: String) {
        // requireView throws IllegalStateException once the view is destroyed, for example if a
        // dialog result arrives after onDestroyView.
        requireView().findViewById<TextView>(id).text = text
    }

    fun loadGGInt(then: (() -> Unit)? = null) {
        // Both YSky checks must pass to take the LuckSource path; otherwise then runs
        // synchronously, and a null then does nothing.
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            // then goes to GGIntCallback, so whether and when the continuation runs is up to that
            // callback.
            LuckSource.Builder(
                requireActivity(),
                YSky.findXBeanByPositionId(YSky.decode(YSky.XT_INTERSTITIAL))
            )
                .setPreload(true)
                .setYResultCallBack(GGIntCallback(then))
                .builder()
                .load()
        } else {
            then?.invoke()
        }
    }

    /** The date dialog, opening on the day shown. */
    fun showDialog() {
        // Opens on mYear, mMonth and mDay, so the dialog starts on the date currently shown rather
        // than on today.
        val dialog = ZSCalendarSelectDialog(requireActivity(), mYear, mMonth, mDay)
        dialog.setOnSelectButtonListener(object : ZSCalendarSelectDialog.OnSelectButtonListener {
            override fun toDate(year: Int, month: Int, day: Int) = dealData(year, month, day)

            // 今天 goes through initData, which reads the current date again instead of reusing the
            // stored one.
            override fun toDay() = initData()
        })
        dialog.show()
    }
}
