/*
 * Adapts an optional Kotlin lambda to YResultCallBack: only onClose runs it, and onSuccess does
 * nothing.
 */
package com.wx.calendar.swing.ui.mine

import com.talrevo.luck.listener.YResultCallBack

class QQProtectGGIntCallback(private val then: (() -> Unit)?) : YResultCallBack {
    override fun onSuccess() {
    }

    override fun onClose() {
        then?.invoke()
    }

}
