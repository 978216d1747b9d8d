/*
 * Shows one of two fixed confirmation texts, chosen by type, in the shared confirm layout. Cancel
 * only closes the dialog, while the sure button closes it and then notifies the listener.
 */
package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.wx.calendar.swing.R

/** Unregistering the account: type 0 the first warning, type 1 the final confirmation. */
class ZSDeleteDialog(activity: Activity, type: Int) : Dialog(activity) {
    interface OnClickListen {
        fun onClickAgree()
    }

    private var listen: OnClickListen? = null

    init {
        setContentView(R.layout.dialog_settings_confirm)
        // type indexes both arrays directly, so only 0 and 1 work; any other value throws
        // ArrayIndexOutOfBoundsException while the dialog is being built.
        findViewById<TextView>(R.id.tv_message).text = arrayOf(
            "注销账号后，您在本应用中的数据将被清除且无法恢复，确定继续吗？",
            "请再次确认：注销后账号无法恢复，并将退出应用。"
        )[type]
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_sure).apply {
            text = arrayOf("同意", "确认注销")[type]
            setOnClickListener {
                // The dialog is already dismissed when onClickAgree runs, so the listener can open
                // the next step on its own.
                dismiss()
                listen?.onClickAgree()
            }
        }
    }

    fun setSurekListen(listen: OnClickListen) {
        this.listen = listen
    }
}
