/*
 * Renders the air quality screen from intent extras holding data from one of two sources, the Hf
 * beans or the Moji beans. actionStart packs whatever the caller has, copying lists into ArrayList
 * so they fit the Serializable putExtra. For each block, initData reads the Hf data first and
 * falls back to Moji. An Hf category is shown as given, a Moji level is computed from the AQI
 * value by WeatherTools, and that same level string picks the text colour.
 */
package com.wx.calendar.swing.ui.air

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wx.calendar.swing.R
import com.wx.calendar.swing.adapter.QQLiveIndexAdapter
import com.wx.calendar.swing.adapter.QQQualityParameterAdapter
import com.wx.calendar.swing.bean.weather.HfAir
import com.wx.calendar.swing.bean.weather.HfAirDay
import com.wx.calendar.swing.bean.weather.HfIndex
import com.wx.calendar.swing.bean.weather.MojiAqi
import com.wx.calendar.swing.bean.weather.MojiAqiDay
import com.wx.calendar.swing.bean.weather.MojiIndex
import com.wx.calendar.swing.ui.base.BaseActivity
import com.wx.calendar.swing.util.DateUtil
import com.wx.calendar.swing.util.WeatherTools

/** 空气质量 of one city from either source: AQI now, the pollutants, the AQI forecast and the life indices. */
class QQAirQualityActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_air_quality

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    /**
     * The list extras come back through unchecked casts, so their element types must match what
     * actionStart put in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        val hf = intent.getSerializableExtra("hfAQI") as HfAir?
        val moji = intent.getSerializableExtra("mojiAQI") as MojiAqi?
        val aqi = hf?.aqi ?: moji!!.value
        val level = hf?.category ?: WeatherTools.getAqiLevel(aqi)
        findViewById<TextView>(R.id.tv_aqi_value).text = aqi.toString()
        findViewById<TextView>(R.id.tv_aqi_level).apply {
            text = level
            setTextColor(WeatherTools.getAqiIndexColor(level))
        }
        findViewById<RecyclerView>(R.id.rv_quality).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = QQQualityParameterAdapter().apply {
                // The pollutants are passed in the same fixed order for both sources: PM2.5, PM10,
                // SO2, NO2, CO, O3.
                setNewInstance(WeatherTools.qualityParameters(
                    if (hf != null) listOf(hf.pm2p5, hf.pm10, hf.so2, hf.no2, hf.co, hf.o3)
                    else listOf(moji!!.pm25, moji.pm10, moji.so2, moji.no2, moji.co, moji.o3)).toMutableList())
            }
        }
        // Both forecast sources are mapped to (date, value, level) triples, so a single loop
        // builds the rows; the Hf category is asserted non-null.
        val forecast = (intent.getSerializableExtra("hfForecast") as List<HfAirDay>?)?.map { Triple(it.fxDate, it.aqi, it.category!!) }
            ?: (intent.getSerializableExtra("mojiForecast") as List<MojiAqiDay>?)?.map { Triple(it.date, it.value, WeatherTools.getAqiLevel(it.value)) }
        // With neither forecast extra present, forecast is null and no rows are added.
        forecast?.forEach { (date, value, dayLevel) ->
            findViewById<LinearLayout>(R.id.ll_forecast).addView(TextView(this).apply {
                // Each row is the date in MM/dd form from DateUtil.getWeatherDate, then the level,
                // then the AQI value, separated by two spaces.
                text = "${DateUtil.getWeatherDate(date, "MM/dd")}  $dayLevel  $value"
                setTextColor(WeatherTools.getAqiIndexColor(dayLevel))
                setPadding(0, 8, 0, 8)
            })
        }
        findViewById<RecyclerView>(R.id.rv_index).apply {
            // The indices are laid out four per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = QQLiveIndexAdapter().apply {
                // Each index becomes a name-to-text pair, from the Hf category or the Moji status;
                // liveIndexBeans receives null when neither index extra was sent.
                setNewInstance(WeatherTools.liveIndexBeans(
                    (intent.getSerializableExtra("hfIndices") as List<HfIndex>?)?.map { it.name to it.category }
                        ?: (intent.getSerializableExtra("mojiIndices") as List<MojiIndex>?)?.map { it.name to it.status }))
            }
        }
    }

    companion object {
        /**
         * Null arguments are still put as extras, and initData treats them as absent.
         */
        fun actionStart(activity: Activity, hfAQI: HfAir?, mojiAQI: MojiAqi?, hfForecast: List<HfAirDay>?, mojiForecast: List<MojiAqiDay>?,
                        hfIndices: List<HfIndex>?, mojiIndices: List<MojiIndex>?) {
            activity.startActivity(Intent(activity, QQAirQualityActivity::class.java)
                .putExtra("hfAQI", hfAQI)
                .putExtra("mojiAQI", mojiAQI)
                .putExtra("hfForecast", hfForecast?.let { ArrayList(it) })
                .putExtra("mojiForecast", mojiForecast?.let { ArrayList(it) })
                .putExtra("hfIndices", hfIndices?.let { ArrayList(it) })
                .putExtra("mojiIndices", mojiIndices?.let { ArrayList(it) }))
        }
    }
}
