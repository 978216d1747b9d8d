package com.wx.calendar.swing.bean

import java.io.Serializable

/** A city of the weather tab; state 1 marks the city found by location, select the page shown. */
class AdressManagerBean(
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var cityId: String? = null,
    var state: Int? = null,
    var select: Boolean = false
) : Serializable
