/*
 * A named index with its status text and an int resource.
 */
package com.wx.calendar.swing.bean

class LiveIndexBean(var name: String? = null, var status: String? = null, var resource: Int = 0)
