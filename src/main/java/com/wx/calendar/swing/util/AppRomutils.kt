package com.wx.calendar.swing.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the permission managers of the phone makers' systems, or the app's details screen where one is absent. */
object AppRomutils {
    /** MIUI's auto-start manager. */
    fun goMiMainager(activity: Activity) = open(activity, Intent().setComponent(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")))

    /** vivo's background start-up manager. */
    fun goVivoMainager(activity: Activity) = open(activity, Intent().setComponent(
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")))

    /** The system's "display over other apps" screen for this app. */
    fun requestFloatPermission(activity: Activity) = open(activity,
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))

    fun goAppDetails(activity: Activity) = activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))

    /** Starts intent; without a screen to take it, the app's details screen instead. */
    fun open(activity: Activity, intent: Intent) = try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        goAppDetails(activity)
    }
}
