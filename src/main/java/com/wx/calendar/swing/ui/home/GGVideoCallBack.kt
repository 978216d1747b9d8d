/*
 * Adapts an optional block to YResultCallBack, running it on onClose while onSuccess does nothing.
 */
package com.wx.calendar.swing.ui.home

import com.talrevo.luck.listener.YResultCallBack

class GGVideoCallBack(private val then: (() -> Unit)?) : YResultCallBack {
    override fun onSuccess() {
    }

    override fun onClose() {
        then?.invoke()
    }
}
