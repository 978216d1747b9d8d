/*
 * One grid cell: its label, a drawable id, and whether it is a title.
 */
package com.wx.calendar.swing.bean

class GridItem(var text: String? = null, var drawableId: Int = 0, var isTitle: Boolean = false)
