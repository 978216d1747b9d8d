package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog

// SKELETON (issue 2 build): issue 7 fills it in.
class ZSDeleteDialog(activity: Activity, type: Int) : Dialog(activity) {
    interface OnClickListen {
        fun onClickAgree()
    }

    fun setSurekListen(listen: OnClickListen) {}
}
