package com.wx.calendar.swing.ui.home

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class RefreshRunnable(private val refreshLayout: RefreshLayout) : Runnable {

    /**
     * Example: opened 120 ms ago gives delay 180, passed as 180 shl 16; a non-SmartRefreshLayout
     * throws ClassCastException.
     */
    override fun run() {
        // Finishes the refresh at most 300 ms after it opened; the delay is passed in the upper 16 bits.
        (refreshLayout as SmartRefreshLayout).finishRefresh(
            Math.min(
                Math.max(
                    0,
                    300 - (System.currentTimeMillis() - refreshLayout.mLastOpenTime).toInt()
                ), 300
            ).shl(16), true, false
        )
    }
}
