/*
 * Shows a dialog the user can't cancel, with agree and disagree buttons and agreement text holding
 * two tappable titles. Each title opens its stored page through WebHelper.showWeb1. link marks the
 * first place a title appears in the text as a clickable span. Each button dismisses the dialog
 * before calling its callback method.
 */
package com.wx.calendar.swing.ui.splash

import android.app.Activity
import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.wx.calendar.swing.R
import com.wx.calendar.swing.ui.webview.WebHelper

/** The user and privacy agreement asked for before the app starts its services. */
object AgreementDialog {

    interface AgreementCallBack {
        fun onAgree()

        fun onDisagree()
    }

    fun showAgreementDialog(activity: Activity, callBack: AgreementCallBack): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_agreement)
        // Back presses and taps outside do nothing, so the user can close the dialog only with the
        // two buttons.
        dialog.setCancelable(false)
        val text = activity.getString(R.string.agreement_content)
        val content = SpannableString(text)
        link(content, text, "《用户协议》") { WebHelper.showWeb1(activity, "user_agreement", "用户协议") }
        link(content, text, "《隐私政策》") { WebHelper.showWeb1(activity, "privacy_agreement", "隐私协议") }
        dialog.findViewById<TextView>(R.id.tv_agreement_content).apply {
            setText(content)
            // LinkMovementMethod sends taps on the text to the ClickableSpans. Without it the
            // titles would not react.
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dialog.dismiss()
            callBack.onAgree()
        }
        dialog.findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            dialog.dismiss()
            callBack.onDisagree()
        }
        dialog.show()
        return dialog
    }

    private fun link(content: SpannableString, text: String, name: String, open: () -> Unit) {
        // Both titles must appear in agreement_content, because indexOf gives -1 for a missing one
        // and setSpan rejects a negative start.
        val start = text.indexOf(name)
        content.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
