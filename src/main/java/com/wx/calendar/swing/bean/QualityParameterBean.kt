/*
 * Four nullable strings, name, type, value and status, all defaulting to null.
 */
package com.wx.calendar.swing.bean

class QualityParameterBean(var name: String? = null, var type: String? = null, var value: String? = null, var status: String? = null)
