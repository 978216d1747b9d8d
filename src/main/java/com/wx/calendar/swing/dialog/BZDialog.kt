package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog

// SKELETON (issue 2 build): issue 7 fills it in.
class BZDialog(activity: Activity, type: Int) : Dialog(activity)
