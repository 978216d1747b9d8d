package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog

// SKELETON (issue 2 build): issue 7 fills it in.
class ZSNewVersionDialog(activity: Activity, versionId: String, versionBody: String, downloadUrl: String, mustUpdate: Boolean) :
    Dialog(activity)
