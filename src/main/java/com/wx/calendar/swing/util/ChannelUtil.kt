package com.wx.calendar.swing.util

import android.content.Context
import android.content.pm.PackageManager

/** The app's channel: the UMENG_CHANNEL meta-data of its manifest, "" when there is none. */
object ChannelUtil {
    @JvmStatic
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""
}
