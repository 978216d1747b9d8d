/*
 * Pairs a protocol type code with its URL; both may be null.
 */
package com.wx.calendar.swing.bean

class AgreementqConfig(var protocolType: Int? = null, var protocolUrl: String? = null)
