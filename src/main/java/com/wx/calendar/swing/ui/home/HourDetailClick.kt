/*
 * Click handler whose block, run by the fragment's loadGGInt, records an analytics event and then
 * starts QQHourYJDetailActivity with the fragment's mData.
 */
package com.wx.calendar.swing.ui.home

import androidx.fragment.app.FragmentActivity
import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.util.RxUtils

class HourDetailClick(private val fragment: QQAlmanacFragment) : RxUtils.OnEvent {
    override fun onEventClick() {
        fragment.loadGGInt {
            MobclickAgent.onEvent(fragment.requireActivity(), "scyj")

            // The !! throws if the fragment is no longer attached when the block runs.
            val activity: FragmentActivity = fragment.activity!!
            QQHourYJDetailActivity.actionStart(activity, fragment.mData)
        }
    }
}
