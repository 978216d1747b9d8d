package com.wx.calendar.swing.api

/** The server's envelope: code 200 means success, data holds the answer. */
class QQApiResult<T>(val code: Int, val message: String?, val data: T)
