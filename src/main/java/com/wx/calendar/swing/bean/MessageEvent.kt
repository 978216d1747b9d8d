/*
 * Event that carries two nullable strings, code and login, with no defaults.
 */
package com.wx.calendar.swing.bean

class MessageEvent(var code: String?, var login: String?)
