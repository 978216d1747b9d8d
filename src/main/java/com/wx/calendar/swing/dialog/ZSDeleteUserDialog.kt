/*
 * Reuses the confirm layout with a fixed revoke warning. Cancel only closes the dialog, and the
 * sure button closes it before calling the listener's onClickSure.
 */
package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.wx.calendar.swing.R

/** Asks before the user agreement is revoked. */
class ZSDeleteUserDialog(activity: Activity) : Dialog(activity) {
    interface OnClickListen {
        fun onClickSure()
    }

    private var listen: OnClickListen? = null

    init {
        setContentView(R.layout.dialog_settings_confirm)
        findViewById<TextView>(R.id.tv_message).text = "撤销协议后将无法继续使用本应用的服务，应用将退出，确定撤销吗？"
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_sure).apply {
            text = "确定"
            setOnClickListener {
                dismiss()
                listen?.onClickSure()
            }
        }
    }

    /**
     * Replaces any earlier listener; with none set, the sure button only dismisses.
     */
    fun setSureListen(listen: OnClickListen) {
        this.listen = listen
    }
}
