/*
 * Shows one city's weather from a Weather result that carries either Hf data or Moji data.
 * getInstance stores the type and city in the arguments. initView wires the lists, click listeners
 * and ZSWeatherViewModel observer, and initData starts a refresh whose listener requests weather
 * by cityId and type. Each liveData value goes through show, which fills the now block, the hour
 * and day adapters, the trend view and the indices, and stores the air and data fields read by the
 * air quality listener. 列表 and 趋势 only switch visibility, behind loadGGVideo.
 */
package com.wx.calendar.swing.ui.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talrevo.base.YSky
import com.talrevo.luck.na_and_vi.LuckSource
import com.wx.calendar.swing.R
import com.wx.calendar.swing.adapter.QQLiveIndexAdapter
import com.wx.calendar.swing.adapter.QQWeather15DayAdapter
import com.wx.calendar.swing.adapter.QQWeather24HourAdapter
import com.wx.calendar.swing.bean.AdressManagerBean
import com.wx.calendar.swing.bean.Weather15DayBean
import com.wx.calendar.swing.bean.Weather24HBean
import com.wx.calendar.swing.bean.weather.HfAir
import com.wx.calendar.swing.bean.weather.HfData
import com.wx.calendar.swing.bean.weather.MojiAqi
import com.wx.calendar.swing.bean.weather.MojiData
import com.wx.calendar.swing.bean.weather.Weather
import com.wx.calendar.swing.ui.base.BaseFragment
import com.wx.calendar.swing.util.DateUtil
import com.wx.calendar.swing.util.RxUtils
import com.wx.calendar.swing.util.WeatherTools
import com.wx.calendar.swing.view.WeatherTrendView
import com.wx.calendar.swing.vm.ZSWeatherViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * One city's page of the weather tab: now, 24 hours, 15 days (列表 or 趋势), the life indices and
 * the entry to the air quality screen, loaded from the API on each pull to refresh.
 */
class QQHomeCityWeatherFragment : BaseFragment() {
    /**
     * Set by show from the latest Weather; they stay null until the first success and keep their
     * old values after a failure.
     */
    var hfAQI: HfAir? = null
    var mojiAQI: MojiAqi? = null
    var hfData: HfData? = null
    var mojiData: MojiData? = null
    /**
     * The adapters are created with the fragment and attached in initView, and show replaces their
     * lists on each result.
     */
    private val hourAdapter = QQWeather24HourAdapter()
    private val dayAdapter = QQWeather15DayAdapter()
    private val indexAdapter = QQLiveIndexAdapter()
    /**
     * Assigned in initView, which BaseFragment runs before initData, so autoRefresh finds it set.
     */
    private lateinit var refresh: SmartRefreshLayout

    override fun setLayoutResId(): Int = R.layout.fragment_city_weather

    override fun initView() {
        val view = requireView()
        view.findViewById<RecyclerView>(R.id.rv_hour).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = hourAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_day).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dayAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_index).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = indexAdapter
        }
        RxUtils.doubleClick(view.findViewById(R.id.tv_lb), FifteenDayListClick(this))
        RxUtils.doubleClick(view.findViewById(R.id.tv_qs), FifteenDayTrendClick(this))
        RxUtils.doubleClick(view.findViewById(R.id.tv_aqi), AirQualityEventListener(this))
        // The 15-day block starts in list mode without an ad load, because setLB is called
        // directly here rather than through FifteenDayListClick.
        setLB()
        // The tab's toolbar turns opaque as the page scrolls over the now block.
        view.findViewById<NestedScrollView>(R.id.sv_weather).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
                (parentFragment as QQHomeFragment).change(view.findViewById<View>(R.id.ll_now).height, y)
            })
        // The city must be in the arguments, as getInstance puts it there; otherwise the cast
        // throws.
        val city = requireArguments().getSerializable("city") as AdressManagerBean
        // Koin's getViewModel scopes the view model to this fragment, so each city page observes
        // its own liveData.
        val viewModel = getViewModel<ZSWeatherViewModel>()
        refresh = view.findViewById(R.id.refresh)
        // Every result, Weather or failure, is shown first, and then RefreshRunnable runs with the
        // refresh layout.
        viewModel.liveData.observe(viewLifecycleOwner) {
            show(it)
            RefreshRunnable(refresh).run()
        }
        refresh.setOnRefreshListener {
            // A null cityId is sent as an empty string, and the first map is always passed empty.
            viewModel.getWeather(HashMap(), mapOf("cityId" to city.cityId.orEmpty(), "type" to requireArguments().getInt("type")))
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener, so the first load takes the same path as a pull.
        refresh.autoRefresh()
    }

    /** Shows a Weather, or for a failure the message alone. */
    private fun show(result: Any) {
        val view = requireView()
        // The error text and the content block are toggled as a pair, so exactly one of them is
        // visible.
        view.findViewById<View>(R.id.tv_error).visibility = if (result is Weather) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.ll_content).visibility = if (result is Weather) View.VISIBLE else View.GONE
        if (result !is Weather) return
        hfData = result.hfData
        mojiData = result.mojiData
        hfAQI = hfData?.air
        mojiAQI = mojiData?.aqi
        // Both source blocks fill this one days list, so the day list and the trend view get the
        // same beans.
        val days = ArrayList<Weather15DayBean>()
        hfData?.run {
            // In the Hf block, now, air, hourly and daily are asserted non-null, and any missing
            // one throws.
            val now = now!!
            showNow(now.temp, now.text, WeatherTools.getHFWeatherIcon(now.icon), now.windDir, now.windScale, air!!.aqi, air!!.category!!)
            hourAdapter.setNewInstance(hourly!!.mapTo(ArrayList()) {
                // The first constructor argument is 1 in the Hf block and 2 in the Moji block.
                Weather24HBean(1, it.fxTime, it.text, it.icon, it.temp.toDouble(), it.windDir, it.windScale)
            })
            // week splits fxDate on "-" into three ints for year, month and day, so a date not in
            // yyyy-MM-dd form throws.
            daily!!.mapTo(days) { Weather15DayBean(1, it.fxDate, week(it.fxDate!!), it.textDay, it.iconDay, it.tempMax, it.tempMin, it.category) }
            indexAdapter.setNewInstance(WeatherTools.liveIndexBeans(indices?.map { it.name to it.category }))
        }
        mojiData?.run {
            val now = condition!!
            // Moji data has no AQI category, so the level is computed with getAqiLevel from the
            // value.
            showNow(now.temp, now.condition, WeatherTools.getMojiWeatherIcon(now.icon), now.windDir, now.windLevel, aqi!!.value,
                WeatherTools.getAqiLevel(aqi!!.value))
            hourAdapter.setNewInstance(hourly!!.mapTo(ArrayList()) {
                Weather24HBean(2, it.hour, it.condition, it.icon, it.temp.toDouble(), it.windDir, it.windLevel)
            })
            forecast!!.mapTo(days) {
                // A day without an aqi gets a null level.
                Weather15DayBean(2, it.predictDate, week(it.predictDate!!), it.conditionDay, it.conditionIdDay, it.tempDay, it.tempNight,
                    it.aqi?.let { aqi -> WeatherTools.getAqiLevel(aqi) })
            }
            indexAdapter.setNewInstance(WeatherTools.liveIndexBeans(liveIndex?.map { it.name to it.status }))
        }
        // With neither source present, days is empty, so the day list and trend are cleared while
        // the hour and index lists keep their old content.
        dayAdapter.setNewInstance(days)
        view.findViewById<WeatherTrendView>(R.id.trend).days = days
    }

    private fun showNow(temp: Int, text: String?, icon: Int, windDir: String?, windLevel: String?, aqi: Int, level: String) {
        val view = requireView()
        view.findViewById<TextView>(R.id.tv_temp).text = getString(R.string.weather_temp, temp)
        view.findViewById<TextView>(R.id.tv_weather).text = text
        view.findViewById<ImageView>(R.id.iv_weather).setImageResource(icon)
        view.findViewById<TextView>(R.id.tv_wind).text = getString(R.string.weather_wind, windDir, windLevel)
        view.findViewById<TextView>(R.id.tv_aqi).apply {
            this.text = getString(R.string.weather_aqi, level, aqi)
            setTextColor(WeatherTools.getAqiIndexColor(level))
        }
    }

    /** "星期一" of "yyyy-MM-dd". */
    private fun week(date: String): String = date.split("-").map { it.toInt() }.let { DateUtil.getWeek(it[0], it[1], it[2]) }

    /**
     * Same gate as QQAlmanacFragment.loadGGInt, using the interstitial position id and
     * GGIntCallback.
     */
    fun loadGGInt(then: (() -> Unit)? = null) {
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            LuckSource.Builder(requireActivity(), YSky.findXBeanByPositionId(YSky.decode(YSky.XT_INTERSTITIAL)))
                .setPreload(true)
                .setYResultCallBack(GGIntCallback(then))
                .builder()
                .load()
        } else {
            then?.invoke()
        }
    }

    /** As loadGGInt, with a video ad. */
    fun loadGGVideo(then: (() -> Unit)? = null) {
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            // Unlike loadGGInt, this builder does not call setPreload, and the continuation goes
            // to GGVideoCallBack.
            LuckSource.Builder(requireActivity(), YSky.findXBeanByPositionId(YSky.decode(YSky.XT_REWARD_VIDEO)))
                .setYResultCallBack(GGVideoCallBack(then))
                .builder()
                .load()
        } else {
            then?.invoke()
        }
    }

    /** 列表: the 15 days as a list. */
    fun setLB() = show15Days(true)

    /** 趋势: the 15 days as a trend. */
    fun setQS() = show15Days(false)

    /**
     * The two modes exclude each other: one container is visible and its button selected, and the
     * other is hidden and deselected.
     */
    private fun show15Days(list: Boolean) {
        val view = requireView()
        view.findViewById<View>(R.id.rv_day).visibility = if (list) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.hsv_trend).visibility = if (list) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.tv_lb).isSelected = list
        view.findViewById<View>(R.id.tv_qs).isSelected = !list
    }

    companion object {
        /**
         * initView reads both type and city from the arguments, so instances must be created here.
         */
        fun getInstance(type: Int, city: AdressManagerBean): QQHomeCityWeatherFragment = QQHomeCityWeatherFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putSerializable("city", city)
            }
        }
    }
}
