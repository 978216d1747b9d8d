package com.wx.calendar.swing.ui.webview

import android.app.Activity
import android.content.Intent
import com.wx.calendar.swing.util.MmkvTUtil
import com.wx.calendar.swing.util.ToastUtils

object WebHelper {

    /** Opens url in the app's web screen under title. */
    @JvmStatic
    fun showWeb(activity: Activity, url: String, title: String) {
        activity.startActivity(
            Intent(activity, QQWebActivity::class.java).putExtra("url", url).putExtra("title", title)
        )
    }

    /** Opens the agreement page whose URL the splash stored under key; says so when there is none. */
    @JvmStatic
    fun showWeb1(activity: Activity, key: String, title: String) {
        val url = MmkvTUtil.getString(key)
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("暂未获取到${title}，请稍后再试")
        } else {
            showWeb(activity, url, title)
        }
    }
}
