/*
 * Version id and text, a download URL, and whether updating is required (null when unset).
 */
package com.wx.calendar.swing.bean

class UpdateInfoBean(
    var versionId: String? = null,
    var versionBody: String? = null,
    var downloadUrl: String? = null,
    var mustUpdate: Boolean? = null
)
