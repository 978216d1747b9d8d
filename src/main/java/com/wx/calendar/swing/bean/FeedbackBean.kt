/*
 * Feedback text and the sender's contact details, both optional.
 */
package com.wx.calendar.swing.bean

class FeedbackBean(var content: String? = null, var contact: String? = null)
