/*
 * Checks the rules behind the weather rows directly, without starting an activity. It covers how
 * CityUtils.updateLocation puts a located city first, how the hour and day adapters label and dim
 * rows for source types 1 and 2, and which AQI level and colour each value maps to. rows() lays a
 * RecyclerView out in a large fixed frame so that every item gets a bound view holder. The tests
 * then read texts, colours and alpha straight from those row views.
 */
package com.wx.calendar.swing

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wx.calendar.swing.adapter.QQQualityParameterAdapter
import com.wx.calendar.swing.adapter.QQWeather15DayAdapter
import com.wx.calendar.swing.adapter.QQWeather24HourAdapter
import com.wx.calendar.swing.bean.AdressManagerBean
import com.wx.calendar.swing.bean.QualityParameterBean
import com.wx.calendar.swing.bean.Weather15DayBean
import com.wx.calendar.swing.bean.Weather24HBean
import com.wx.calendar.swing.util.CityUtils
import com.wx.calendar.swing.util.WeatherTools
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherRulesTest : AppTestBase() {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private fun color(id: Int) = ContextCompat.getColor(context, id)

    /** The rows an adapter binds for items, laid out in a RecyclerView. */
    private fun <T> rows(adapter: BaseQuickAdapter<T, BaseViewHolder>, items: List<T>): List<View> {
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // The items are set after the adapter is attached, so the layout below binds them.
        adapter.setNewInstance(items.toMutableList())
        // An exact size of 1000×9000 pixels leaves room to bind every item of these short lists.
        // An item off screen would have no holder, and the !! below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 9000)
        return items.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun updateLocationReportsWhetherItChangedTheCities() {
        // A located city is marked by state 1.
        val located = { id: String -> AdressManagerBean("", "", "区", id, 1) }
        CityUtils.selectCitys = listOf(AdressManagerBean("北京", "北京", null, "101010100"), AdressManagerBean("上海", "上海", null, "101020100"))
        // 101020100 is already second in the list, so locating it moves it to the front with state
        // 1 and returns 1 for a change. The other city keeps a null state.
        assertEquals(1, CityUtils.updateLocation(located("101020100")))
        assertEquals(listOf("101020100" to 1, "101010100" to null), CityUtils.selectCitys.map { it.cityId to it.state })
        CityUtils.updateCityBean(CityUtils.selectCitys[0], true)
        // After updateCityBean on the first city with true, locating the same id again returns 0.
        assertEquals(0, CityUtils.updateLocation(located("101020100")))
        // A new id replaces the located entry at the front instead of adding one, so the list
        // stays at two cities: 101280101, then 101010100.
        assertEquals(1, CityUtils.updateLocation(located("101280101")))
        assertEquals(listOf("101280101", "101010100"), CityUtils.selectCitys.map { it.cityId })
    }

    @Test
    fun hourRowsMarkNowAndDimThePastHourBySourceType() {
        val zone = TimeZone.getDefault()
        // A zone where it is now 12 o'clock.
        val offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Builds a fixed GMT offset so that local time is 12 o'clock. For example, at 09:xx UTC
        // the offset is 3 and the zone is GMT+3.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (offset < 0) "-" else "+") + Math.abs(offset)))
        try {
            // With source type 1, the first row is the current hour: it gets the now label and the
            // grey background 0xfff4f4f4, and later hours read as "13时".
            val hf = rows(QQWeather24HourAdapter(), listOf("12", "13").map { Weather24HBean(1, it, "晴", "100", 20.0, "东", "2") })
            assertEquals(listOf("现在", "13时"), hf.map { it.text(R.id.tv_hour_time) })
            assertEquals(0xfff4f4f4.toInt(), (hf[0].background as ColorDrawable).color)
            // Source type 2 also lists the hour before. Hour 11 keeps its hour label but is dimmed
            // to alpha 0.5, 12 gets the now label, and later hours stay fully opaque.
            val moji = rows(QQWeather24HourAdapter(), listOf("11", "12", "13").map { Weather24HBean(2, it, "晴", "0", 20.0, "东", "2") })
            assertEquals(listOf("11时", "现在", "13时"), moji.map { it.text(R.id.tv_hour_time) })
            assertEquals(listOf(0.5f, 1f, 1f), moji.map { it.alpha })
        } finally {
            // Restores the zone even when an assertion fails, because the default zone is shared
            // with the tests that run later.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun dayRowsStartTodayOrYesterdayBySourceType() {
        // Every row has the same date and weekday, so the labels below depend only on row position
        // and source type.
        fun day(type: Int, level: String?) = Weather15DayBean(type, "2025-06-02", "星期一", "晴", "100", 30, 20, level)
        val hf = rows(QQWeather15DayAdapter(), listOf(day(1, "良"), day(1, null)))
        assertEquals(listOf("今天", "星期一"), hf.map { it.text(R.id.tv_day_week) })
        // Level "良" colours the level text with aqi_moderate, and a null level hides the whole
        // level block.
        assertEquals(color(R.color.aqi_moderate), hf[0].findViewById<TextView>(R.id.tv_air_level).currentTextColor)
        assertEquals(View.GONE, hf[1].findViewById<View>(R.id.ll_air_level).visibility)
        val moji = rows(QQWeather15DayAdapter(), List(3) { day(2, "优") })
        // Source type 2 starts a day earlier: row 0 is the day before and is dimmed to 0.5, row 1
        // is today, and row 2 shows its weekday.
        assertEquals(listOf("昨天", "今天", "星期一"), moji.map { it.text(R.id.tv_day_week) })
        assertEquals(listOf(0.5f, 1f, 1f), moji.map { it.alpha })
    }

    @Test
    fun aqiLevelsTheirColoursAndLevelBars() {
        val levels = listOf("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染")
        assertEquals(listOf(0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5).map { levels[it] },
            listOf(0, 50, 51, 100, 101, 150, 151, 200, 201, 300, 301).map { WeatherTools.getAqiLevel(it) })
        val colors = listOf(R.color.aqi_good, R.color.aqi_moderate, R.color.aqi_light, R.color.aqi_medium, R.color.aqi_heavy,
            R.color.aqi_serious).map { color(it) }
        // A level name not in the list falls back to the text_gray colour.
        assertEquals(colors + color(R.color.text_gray), (levels + "未知").map { WeatherTools.getAqiIndexColor(it) })
        val bars = rows(QQQualityParameterAdapter(), levels.map { QualityParameterBean("PM10", "可吸入颗粒物", "60", it) })
        // Each pollutant row tints its progress layer with its level's colour. That layer is a
        // ClipDrawable wrapping a GradientDrawable.
        assertEquals(colors, bars.map {
            val layers = it.findViewById<ProgressBar>(R.id.pb_quality).progressDrawable as LayerDrawable
            ((layers.findDrawableByLayerId(android.R.id.progress) as ClipDrawable).drawable as GradientDrawable).color!!.defaultColor
        })
    }
}
