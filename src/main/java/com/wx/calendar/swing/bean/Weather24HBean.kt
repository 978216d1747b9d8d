/*
 * One hourly row: the time, weather text and icon, a Double temperature, and wind.
 */
package com.wx.calendar.swing.bean

class Weather24HBean(
    var type: Int = 0,
    var time: String? = null,
    var weather: String? = null,
    var weatherIcon: String? = null,
    var tem: Double = 0.0,
    var windDirection: String? = null,
    var windLevel: String? = null
)
