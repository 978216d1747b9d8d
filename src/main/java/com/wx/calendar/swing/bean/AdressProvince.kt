/*
 * Pairs a province's name with its cities as AdressManagerBean entries.
 */
package com.wx.calendar.swing.bean

class AdressProvince(var name: String? = null, var citys: List<AdressManagerBean>? = null)
