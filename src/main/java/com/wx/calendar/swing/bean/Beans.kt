package com.wx.calendar.swing.bean

import java.io.Serializable

class FeedbackBean(var content: String? = null, var contact: String? = null)

class AgreementqConfig(var protocolType: Int? = null, var protocolUrl: String? = null)

class UpdateRequest(var appSource: String? = null, var channelName: String? = null, var configKey: String? = null)

class UpdateBean(var configValue: String? = null, var status: Int? = null)

class UpdateInfoBean(
    var versionId: String? = null,
    var versionBody: String? = null,
    var downloadUrl: String? = null,
    var mustUpdate: Boolean? = null
)

/** One of the 12 two-hour periods of a day in the almanac. */
class TimeParameterBean(
    var gan: String? = null,
    var hour: String? = null,
    var type: String? = null,
    var time: String? = null,
    var chongType: String? = null,
    var cs: String? = null,
    var xs: String? = null,
    var fs: String? = null,
    var yg: String? = null,
    var yi: List<String>? = null,
    var ji: List<String>? = null
) : Serializable

class GridItem(var text: String? = null, var drawableId: Int = 0, var isTitle: Boolean = false)

class LiveIndexBean(var name: String? = null, var status: String? = null, var resource: Int = 0) : Serializable

class QualityParameterBean(var name: String? = null, var type: String? = null, var value: String? = null, var status: String? = null)

class Weather15DayBean(
    var type: Int = 0,
    var time: String? = null,
    var weekDay: String? = null,
    var weatherText1: String? = null,
    var iconDay: String? = null,
    var tempDay: Int = 0,
    var tempNight: Int = 0,
    var airLevel: String? = null
)

class Weather24HBean(
    var type: Int = 0,
    var time: String? = null,
    var weather: String? = null,
    var weatherIcon: String? = null,
    var tem: Double = 0.0,
    var windDirection: String? = null,
    var windLevel: String? = null
)

class MessageEvent(var code: String?, var login: String?)

class AdressProvince(var name: String? = null, var citys: List<AdressManagerBean>? = null)

/** A city of the weather tab; state 1 marks the city found by location, select the page shown. */
class AdressManagerBean(
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var cityId: String? = null,
    var state: Int? = null,
    var select: Boolean = false
) : Serializable
