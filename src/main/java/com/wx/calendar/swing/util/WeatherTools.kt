package com.wx.calendar.swing.util

import androidx.core.content.ContextCompat
import com.wx.calendar.swing.R
import com.wx.calendar.swing.app.QQMyApplication
import com.wx.calendar.swing.bean.LiveIndexBean
import com.wx.calendar.swing.bean.QualityParameterBean

/** Icons and colours of the two weather sources' codes and of the AQI levels. */
object WeatherTools {
    private val levels = listOf("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染")

    /** 和风 codes: 100/150 晴, 101-103/151-153 云, 104 阴, 3xx 雨, 4xx 雪. */
    @JvmStatic
    fun getHFWeatherIcon(code: String?): Int = when (code?.toIntOrNull()) {
        100, 150 -> R.drawable.weather_sunny
        in 101..103, in 151..153 -> R.drawable.weather_cloudy
        104 -> R.drawable.weather_overcast
        in 300..399 -> R.drawable.weather_rain
        in 400..499 -> R.drawable.weather_snow
        else -> R.drawable.weather_na
    }

    /** 墨迹 codes: 0/30 晴, 1/31 云, 2 阴, 3-12 雨, 13-17 雪. */
    @JvmStatic
    fun getMojiWeatherIcon(code: String?): Int = when (code?.toIntOrNull()) {
        0, 30 -> R.drawable.weather_sunny
        1, 31 -> R.drawable.weather_cloudy
        2 -> R.drawable.weather_overcast
        in 3..12 -> R.drawable.weather_rain
        in 13..17 -> R.drawable.weather_snow
        else -> R.drawable.weather_na
    }

    /** The level of an AQI value (优 to 50, 良 to 100, ... 严重污染 above 300). */
    fun getAqiLevel(aqi: Int): String = levels[listOf(50, 100, 150, 200, 300).count { aqi > it }]

    fun getAqiIndexColor(level: String): Int = ContextCompat.getColor(QQMyApplication.context, when (level) {
        "优" -> R.color.aqi_good
        "良" -> R.color.aqi_moderate
        "轻度污染" -> R.color.aqi_light
        "中度污染" -> R.color.aqi_medium
        "重度污染" -> R.color.aqi_heavy
        "严重污染" -> R.color.aqi_serious
        else -> R.color.text_gray
    })

    /**
     * The pollutants, in the order PM2.5 PM10 SO2 NO2 CO O3, each with the level of its
     * concentration by the national IAQI breakpoints (24-hour values, O3 1-hour).
     */
    fun qualityParameters(values: List<String?>): List<QualityParameterBean> = listOf(
        Triple("PM2.5", "细颗粒物", doubleArrayOf(35.0, 75.0, 115.0, 150.0, 250.0)),
        Triple("PM10", "可吸入颗粒物", doubleArrayOf(50.0, 150.0, 250.0, 350.0, 420.0)),
        Triple("SO2", "二氧化硫", doubleArrayOf(50.0, 150.0, 475.0, 800.0, 1600.0)),
        Triple("NO2", "二氧化氮", doubleArrayOf(40.0, 80.0, 180.0, 280.0, 565.0)),
        Triple("CO", "一氧化碳", doubleArrayOf(2.0, 4.0, 14.0, 24.0, 36.0)),
        Triple("O3", "臭氧", doubleArrayOf(160.0, 200.0, 300.0, 400.0, 800.0))
    ).mapIndexed { i, (name, type, limits) ->
        val value = values[i]?.toDoubleOrNull() ?: 0.0
        QualityParameterBean(name, type, values[i], levels[limits.count { value > it }])
    }

    /** The life indices of either source, each with its placeholder icon. */
    fun liveIndexBeans(indices: List<Pair<String?, String?>>?): MutableList<LiveIndexBean>? = indices?.mapTo(ArrayList()) { (name, status) ->
        val kind = name.orEmpty()
        LiveIndexBean(name, status, when {
            "穿衣" in kind -> R.drawable.index_dress
            "运动" in kind -> R.drawable.index_sport
            "紫外线" in kind -> R.drawable.index_uv
            "洗车" in kind -> R.drawable.index_car
            else -> R.drawable.index_other
        })
    }
}
