package com.wx.calendar.swing.bean.weather

// SKELETON (issue 2 build): issue 6 fills it in.
class Weather(var hfData: HfData? = null, var mojiData: MojiData? = null)

class HfData(var airquality1day: List<Any>? = null, var indices: List<Any>? = null)

class MojiData(var aqiForecast: List<Any>? = null, var liveIndex: List<Any>? = null)
