package com.wx.calendar.swing.bean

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
)
