/*
 * Shows a month-paged calendar whose chosen day drives a header with the Gregorian title, lunar
 * day, week number, weekday and stem-branch text, plus buttons that open settings, another tab, a
 * date-picker dialog or web pages. init runs once, on first view setup or first unhide, and wires
 * the ZSCalendarView and every click handler. Each path that changes the chosen day ends in
 * dealData, which stores mYear, mMonth and mDay; getLunarDate then reads those fields. Most button
 * actions go through loadGGInt, which runs the action at once or only after the loaded LuckSource
 * reports onClose. Month swipes are compared with currentPosition to pick the first or last day of
 * the new month, except while isClickOrDialog is set.
 */
package com.wx.calendar.swing.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import calendarlib.almanac.model.LunarDate
import calendarlib.tools.date.format.parse.DateParseUtils
import calendarlib.view.base.core.pager.adapter.CalendarAdapter
import calendarlib.view.base.core.pager.adapter.ZSPageChangeListener
import calendarlib.view.base.core.pager.lunar.LunarTextUtil
import com.talrevo.base.YSky
import com.talrevo.luck.listener.YResultCallBack
import com.talrevo.luck.na_and_vi.LuckSource
import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.R
import com.wx.calendar.swing.calcore.weiget.ZSCalendarView
import com.wx.calendar.swing.dialog.ZSCalendarSelectDialog
import com.wx.calendar.swing.ui.MainActivity
import com.wx.calendar.swing.ui.base.BaseFragment
import com.wx.calendar.swing.ui.mine.QQProtectActivity
import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.CalendarUtils
import com.wx.calendar.swing.util.DateUtil
import com.wx.calendar.swing.util.RxUtils
import com.wx.calendar.swing.util.StatusBarUtil
import java.util.HashSet

/**
 * Acts as the dismiss listener of the date-select dialog, so closing it clears isClickOrDialog and
 * swipes are handled normally again.
 */
class QQCalendarFragment : BaseFragment(), DialogInterface.OnDismissListener {

    /**
     * 日历选择弹窗
     */
    private var calendarTSelectDialog: ZSCalendarSelectDialog? = null

    /**
     * 年
     */
    private var mYear: Int = 0

    /**
     * 月
     */
    private var mMonth: Int = 0

    /**
     * 日
     */
    private var mDay: Int = 0

    /**
     * 是否已完成初始化
     */
    private var isInit = false

    /**
     * 当前日历页面位于初始位置的位置
     */
    private var currentPosition = -1

    /**
     * 当前系统日期
     */
    private val cDate: IntArray = DateParseUtils.todayDate()

    /**
     * 是否是点击或者对话框触发的
     */
    private var isClickOrDialog: Boolean = false

    override fun setLayoutResId(): Int {
        return R.layout.fragment_calendar
    }

    override fun initData() {

    }

    /**
     * Both this and onHiddenChanged call init, and the isInit flag inside init makes the second
     * call a no-op.
     */
    override fun initView() {
        init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            init()
        }
    }


    private fun init() {
        // Without this guard, each unhide would add another page-change listener and rebuild the
        // adapter.
        if (isInit) {
            return
        }
        isInit = true
        StatusBarUtil.setPaddingSmart(requireActivity(), view!!.findViewById<RelativeLayout>(R.id.rl_calendar_top))

        //初始化配置
        view!!.findViewById<ZSCalendarView>(R.id.calendarView).apply calendar@{
            // Parsed from "year.month" only, so selectedDate names the starting page rather than a
            // day.
            selectedDate = DateParseUtils.parseDate("${cDate[0]}.${cDate[1]}")
            val today = DateParseUtils.parseDate("${cDate[0]}.${cDate[1]}.${cDate[2]}")
            // Today is preselected only when it lies between minDate and maxDate; otherwise
            // nothing starts selected.
            config.selected = if (isInRange(today)) today else null
            // Counts the months from minDate to maxDate, inclusive. For example, minDate 2000.1
            // and maxDate 2000.12 give 2000*12+12 - (2000*12+1) + 1 = 12 pages.
            pageCount = maxDate[0] * 12 + maxDate[1] - (minDate[0] * 12 + minDate[1]) + 1
            // The adapter is given the view's own config object, so later changes to
            // config.selected are seen by the pages.
            pagerAdapter = CalendarAdapter(pageCount).apply {
                config = this@calendar.config
                offset = 0
                listener = null
            }
            //判断默认显示的位置
            adapter = pagerAdapter
            // The starting page index is also stored in currentPosition, so the first swipe is
            // judged against the page first shown.
            val currentIndex = DateParseUtils.pageIndex(selectedDate[0], selectedDate[1], minDate[0], minDate[1])
            currentPosition = currentIndex
            // In mode 0 with a selection, currentRange keeps the page index of the selected month
            // and the selected day of that month.
            if (config.mode == 0 && config.selected != null) {
                val selected = config.selected
                currentRange[0] = DateParseUtils.pageIndex(selected!![0], selected[1], minDate[0], minDate[1])
                currentRange[1] = selected[2]
            }

            // Mode 1 starts with an empty marked set and an empty marker map.
            if (config.mode == 1) {
                marked = HashSet()
                markers = SparseArray()
            }
            setCurrentItem(currentPosition, true)
            addOnPageChangeListener(ZSPageChangeListener(this))

            setOnPagerChangeListener { position, range ->
                Log.e("position", position.toString())
                // Page moves caused by the date dialog are ignored here, so a date picked there is
                // not replaced by the first or last day of its month, but the next swipe is judged
                // from their page. The flag is cleared in onDismiss.
                if (isClickOrDialog) {
                    this@QQCalendarFragment.currentPosition = position
                    return@setOnPagerChangeListener
                }
                // range holds the year and month of the new page. For example, moving from page 5
                // to page 4 counts as "past" and moving to page 6 counts as "future"; staying on
                // page 5 selects nothing.
                if (position < this@QQCalendarFragment.currentPosition) {
                    setDateDefault(range[0], range[1], "past")
                } else if (position > this@QQCalendarFragment.currentPosition) {
                    setDateDefault(range[0], range[1], "future")
                }
                this@QQCalendarFragment.currentPosition = position
            }

            // A tapped day is marked in the view and then pushed through dealData, so the header
            // follows the tap.
            setOnSingleChooseListener { _, calendarDay ->
                this@QQCalendarFragment.view!!.findViewById<ZSCalendarView>(R.id.calendarView)
                    .selectDate(calendarDay.ymd[0], calendarDay.ymd[1], calendarDay.ymd[2])
                dealData(calendarDay.ymd[0], calendarDay.ymd[1], calendarDay.ymd[2])
            }
        }
        // Jumps the view back to today and refreshes the header from cDate, which also hides this
        // button again.
        view!!.findViewById<ImageView>(R.id.iv_today).setOnClickListener {
            view!!.findViewById<ZSCalendarView>(R.id.calendarView).goToToday()
            dealData(cDate[0], cDate[1], cDate[2])
        }

        view!!.findViewById<TextView>(R.id.tv_title).setOnClickListener {
            // The flag is set only inside the callback, so it is raised only when the dialog is
            // actually about to open.
            loadGGInt {
                isClickOrDialog = true
                showDialog()
            }
        }

        view!!.findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
            loadGGInt {
                MobclickAgent.onEvent(requireActivity(), "setting")
                val hostActivity = requireActivity()
                hostActivity.startActivity(Intent(hostActivity, QQProtectActivity::class.java))
            }
        }

        view!!.findViewById<TextView>(R.id.tv_week).setOnClickListener {
            loadGGInt {
                MobclickAgent.onEvent(requireActivity(), "lunar")
                (activity as MainActivity).toWelfare(1)
            }
        }

        dealData(cDate[0], cDate[1], cDate[2])

        // This uses the same condition as loadGGInt and decides whether the bottom container is
        // shown and filled by a LuckSource, or hidden.
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            view!!.findViewById<LinearLayout>(R.id.ll_botoom).visibility = View.VISIBLE
            LuckSource.Builder(requireActivity(), YSky.findXBeanByPositionId(YSky.decode(YSky.XT_NATIVE)))
                .setViewGroup(view!!.findViewById<FrameLayout>(R.id.fl_a_container_two))
                .setPreload(false)
                .builder()
                .load()
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_botoom).visibility = View.GONE
        }

        // Each of the eight tiles from here on follows one pattern: a click handler from
        // RxUtils.doubleClick runs loadGGInt, which then opens a web page with a fixed title.
        RxUtils.doubleClick(view!!.findViewById<LinearLayout>(R.id.ll_sm), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    WebHelper.showWeb(
                        requireActivity(),
                        "https://h5.fortune.example/yishengbazixiangpi/index?channel=CHANNEL_ID",
                        "一生八字"
                    )
                }
            }
        })

        RxUtils.doubleClick(view!!.findViewById<LinearLayout>(R.id.ll_ys), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    WebHelper.showWeb(
                        requireActivity(),
                        "https://h5.fortune.example/mllhunianyuncheng/index?channel=CHANNEL_ID",
                        "虎年运程"
                    )
                }
            }
        })

        RxUtils.doubleClick(view!!.findViewById<LinearLayout>(R.id.ll_hh), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    WebHelper.showWeb(
                        requireActivity(),
                        "https://h5.fortune.example/liuyaoshengua/index?channel=CHANNEL_ID",
                        "六爻神卦"
                    )
                }
            }
        })

        RxUtils.doubleClick(view!!.findViewById<LinearLayout>(R.id.ll_hy), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    WebHelper.showWeb(
                        requireActivity(),
                        "https://h5.fortune.example/zhengyuanbanlv/index?channel=CHANNEL_ID",
                        "正缘伴侣画像"
                    )
                }
            }
        })

        RxUtils.doubleClick(view!!.findViewById<LinearLayout>(R.id.ll_bzcy), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    WebHelper.showWeb(
                        requireActivity(),
                        "https://h5.fortune.example/qiancaosi/index?channel=CHANNEL_ID",
                        "浅草寺"
                    )
                }
            }
        })

        RxUtils.doubleClick(view!!.findViewById<LinearLayout>(R.id.ll_xmfx), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    WebHelper.showWeb(
                        requireActivity(),
                        "https://h5.fortune.example/xingmingxiangpi/index?channel=CHANNEL_ID",
                        "姓名详批"
                    )
                }
            }
        })

        RxUtils.doubleClick(view!!.findViewById<LinearLayout>(R.id.ll_hdxq), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    WebHelper.showWeb(
                        requireActivity(),
                        "https://h5.fortune.example/huangdaxian/index?channel=CHANNEL_ID",
                        "黄大仙签"
                    )
                }
            }
        })

        RxUtils.doubleClick(view!!.findViewById<LinearLayout>(R.id.ll_zy), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    WebHelper.showWeb(
                        requireActivity(),
                        "https://h5.fortune.example/jingpinxingzuonianyun/index?channel=CHANNEL_ID",
                        "星座年运"
                    )
                }
            }
        })
    }

    /**
     * If the new page is the month of today, today is selected instead of an edge day. Otherwise
     * "past" picks the month's last day, for example 30 for a 30-day month, and "future" picks day
     * 1. Any other type string changes nothing.
     */
    private fun setDateDefault(year: Int, month: Int, type: String) {
        if (cDate[0] == year && cDate[1] == month) {
            view!!.findViewById<ZSCalendarView>(R.id.calendarView).goToToday()
            dealData(cDate[0], cDate[1], cDate[2])
        } else {
            when (type) {
                "past" -> {
                    view!!.findViewById<ZSCalendarView>(R.id.calendarView)
                        .selectDate(year, month, CalendarUtils.getLastDayOfMonth(year, month))
                    dealData(year, month, CalendarUtils.getLastDayOfMonth(year, month))
                }
                "future" -> {
                    view!!.findViewById<ZSCalendarView>(R.id.calendarView).selectDate(year, month, 1)
                    dealData(year, month, 1)
                }
            }
        }

    }


    /**
     * Every change of the chosen day passes through here. The fields set first are read later by
     * getLunarDate and by showDialog as the dialog's starting date.
     */
    private fun dealData(year: Int, month: Int, day: Int) {
        mYear = year
        mMonth = month
        mDay = day

        // The today button is hidden only when year, month and day all equal cDate; matching only
        // the month leaves it visible.
        if (cDate[0] == mYear && cDate[1] == mMonth && cDate[2] == mDay) {
            view!!.findViewById<ImageView>(R.id.iv_today).visibility = View.GONE
        } else {
            view!!.findViewById<ImageView>(R.id.iv_today).visibility = View.VISIBLE
        }

        if (view!!.findViewById<TextView>(R.id.tv_title) == null) return

        // The title shows only year and month. The month parameter used here equals mMonth.
        view!!.findViewById<TextView>(R.id.tv_title).text = "${mYear.toString()}年${month}月"


        getLunarDate()
    }

    private fun getLunarDate() {
        // Only the first two entries of the returned names are joined for the lunar-day label.
        val lunarDate = LunarTextUtil.lunarNames(mYear, mMonth, mDay)

        if (view!!.findViewById<TextView>(R.id.tv_lunarDay) == null) return
        view!!.findViewById<TextView>(R.id.tv_lunarDay).text = "${lunarDate[0]}${lunarDate[1]}"

        // Shows the week number within the year, the weekday name and a fixed suffix. The label
        // also serves as the button handled in init.
        view!!.findViewById<TextView>(R.id.tv_week).text = "第${CalendarUtils.getNumberWeek(mYear, mMonth, mDay)}周 ${DateUtil.getWeek(
            mYear,
            mMonth,
            mDay
        )} 宜忌"

        // The date string is built without zero padding, for example "Y-5-3", and is then read
        // with the "yyyy-MM-dd" pattern.
        val date = DateUtil.strToDate("$mYear-$mMonth-$mDay", "yyyy-MM-dd")
        // The LunarDate built from this Date supplies the stem-branch names of the year and the
        // day and the zodiac animal.
        val lunar: LunarDate = LunarDate(date)

        view!!.findViewById<TextView>(R.id.tv_attributes).text =
            "${lunar.yearGanZhi()}年 ${lunar.dayGanZhi()}日[属${lunar.zodiac()}]"
    }

    /**
     * When both YSky checks pass, the action is deferred until the LuckSource's onClose callback
     * fires. Otherwise it runs at once. A null action is skipped in both cases.
     */
    fun loadGGInt(then: (() -> Unit)? = null) {
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            LuckSource.Builder(
                requireActivity(),
                YSky.findXBeanByPositionId(YSky.decode(YSky.XT_INTERSTITIAL))
            )
                .setPreload(true)
                .setYResultCallBack(object : YResultCallBack {
                    // Nothing happens on success; the deferred action runs only on close.
                    override fun onSuccess() {

                    }

                    override fun onClose() {
                        then?.invoke()
                    }
                })
                .builder()
                .load()
        } else {
            then?.invoke()
        }
    }

    /**
     * A new dialog is built on each call, starting from the day currently shown in the header.
     */
    private fun showDialog() {
        calendarTSelectDialog = ZSCalendarSelectDialog(activity!!, mYear, mMonth, mDay)
        calendarTSelectDialog?.setOnSelectButtonListener(object :
            ZSCalendarSelectDialog.OnSelectButtonListener {
            // A date picked in the dialog moves the view and refreshes the header. The page change
            // this causes is skipped by the pager listener because the flag is still set.
            override fun toDate(year: Int, month: Int, day: Int) {
                view!!.findViewById<ZSCalendarView>(R.id.calendarView).selectDate(year, month, day)
                dealData(year, month, day)
            }

            override fun toDay() {
                view!!.findViewById<ZSCalendarView>(R.id.calendarView).goToToday()
                dealData(cDate[0], cDate[1], cDate[2])
            }
        })

        // Registering the fragment here is what later clears isClickOrDialog through onDismiss.
        calendarTSelectDialog?.setOnDismissListener(this)
        calendarTSelectDialog?.show()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // currentPosition was kept current while the flag was set, so the next swipe is judged
        // from the page the dialog left.
        isClickOrDialog = false
    }


}
