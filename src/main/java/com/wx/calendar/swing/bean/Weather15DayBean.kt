/*
 * One day's forecast row: date, weekday, text, icon, day and night temperatures, and air level.
 */
package com.wx.calendar.swing.bean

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
