/*
 * Builds an update prompt from the version fields and opens downloadUrl with an ACTION_VIEW intent
 * when 立即更新 is pressed. mustUpdate drives three things together: back and outside taps stop
 * cancelling the dialog, the postpone button is removed, and the dialog stays open after the
 * update button is pressed.
 */
package com.wx.calendar.swing.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.wx.calendar.swing.R

/** A new version and what it brings; 立即更新 opens downloadUrl. A must-update cannot be put off. */
class ZSNewVersionDialog(activity: Activity, versionId: String, versionBody: String, downloadUrl: String, mustUpdate: Boolean) :
    Dialog(activity) {
    init {
        setContentView(R.layout.dialog_settings_confirm)
        setCancelable(!mustUpdate)
        findViewById<TextView>(R.id.tv_message).text = "发现新版本 v$versionId\n\n$versionBody"
        findViewById<TextView>(R.id.tv_cancel).apply {
            text = "以后再说"
            visibility = if (mustUpdate) View.GONE else View.VISIBLE
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.tv_sure).apply {
            text = "立即更新"
            setOnClickListener {
                // Uri.parse does not validate the string, and startActivity throws
                // ActivityNotFoundException when no app handles the intent.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                if (!mustUpdate) dismiss()
            }
        }
    }
}
