/*
 * Click handler: showDialog runs only when the fragment's loadGGInt invokes its callback.
 */
package com.wx.calendar.swing.ui.home

import com.wx.calendar.swing.util.RxUtils

class AlmanacDateClick(val fragment: QQAlmanacFragment) : RxUtils.OnEvent{
    override fun onEventClick() {
        fragment.loadGGInt {
            fragment.showDialog()
        }
    }
}
