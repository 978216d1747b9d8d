package com.wx.calendar.swing.bean.weather

import java.io.Serializable

/** The weather of one city as the API answers it: the data of one source, 和风 or 墨迹. */
class Weather(var hfData: HfData? = null, var mojiData: MojiData? = null)

/** 和风: the 15 days start today; icon codes of type 1. */
class HfData(
    var now: HfHour? = null,
    var hourly: List<HfHour>? = null,
    var daily: List<HfDay>? = null,
    var air: HfAir? = null,
    var airquality1day: List<HfAirDay>? = null,
    var indices: List<HfIndex>? = null
)

/** fxTime is the hour, "HH". */
class HfHour(var fxTime: String? = null, var temp: Int = 0, var text: String? = null, var icon: String? = null,
             var windDir: String? = null, var windScale: String? = null)

/** fxDate is "yyyy-MM-dd"; category is the day's air level. */
class HfDay(var fxDate: String? = null, var textDay: String? = null, var iconDay: String? = null, var tempMax: Int = 0,
            var tempMin: Int = 0, var category: String? = null)

/** AQI now with its level and the pollutants (CO in mg/m³, the others in μg/m³). */
class HfAir(var aqi: Int = 0, var category: String? = null, var pm2p5: String? = null, var pm10: String? = null,
            var so2: String? = null, var no2: String? = null, var co: String? = null, var o3: String? = null) : Serializable

class HfAirDay(var fxDate: String? = null, var aqi: Int = 0, var category: String? = null) : Serializable

class HfIndex(var name: String? = null, var category: String? = null) : Serializable

/** 墨迹: the 15 days start yesterday; icon codes of type 2; AQI as values only. */
class MojiData(
    var condition: MojiHour? = null,
    var hourly: List<MojiHour>? = null,
    var forecast: List<MojiDay>? = null,
    var aqi: MojiAqi? = null,
    var aqiForecast: List<MojiAqiDay>? = null,
    var liveIndex: List<MojiIndex>? = null
)

/** hour is the hour of the day, "H". */
class MojiHour(var hour: String? = null, var temp: Int = 0, var condition: String? = null, var icon: String? = null,
               var windDir: String? = null, var windLevel: String? = null)

class MojiDay(var predictDate: String? = null, var conditionDay: String? = null, var conditionIdDay: String? = null,
              var tempDay: Int = 0, var tempNight: Int = 0, var aqi: Int? = null)

class MojiAqi(var value: Int = 0, var pm25: String? = null, var pm10: String? = null, var so2: String? = null,
              var no2: String? = null, var co: String? = null, var o3: String? = null) : Serializable

class MojiAqiDay(var date: String? = null, var value: Int = 0) : Serializable

class MojiIndex(var name: String? = null, var status: String? = null) : Serializable
