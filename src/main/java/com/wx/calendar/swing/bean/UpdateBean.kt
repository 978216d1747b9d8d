/*
 * A config value string and a status code, both nullable.
 */
package com.wx.calendar.swing.bean

class UpdateBean(var configValue: String? = null, var status: Int? = null)
