/*
 * Starts QQHourYJDetailActivity with the fragment's mData once loadGGInt runs the block, and
 * records no analytics event.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.util.RxUtils

class YJDetailClick(private val fragment: QQAlmanacFragment) : RxUtils.OnEvent {
    override fun onEventClick() {
        fragment.loadGGInt {
            val activity = fragment.activity!!
            QQHourYJDetailActivity.actionStart(activity, fragment.mData)
        }
    }
}
