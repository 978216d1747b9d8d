package com.wx.calendar.swing.ui.home

import com.talrevo.luck.listener.YResultCallBack

/**
 * The action runs only from onClose; a null then does nothing.
 */
class GGIntCallback(private val then: (() -> Unit)?) : YResultCallBack {
    override fun onSuccess() {
    }

    // Runs the follow-up action once the ad is closed
    override fun onClose() {
        then?.invoke()
    }
}
