/*
 * Handles the account-cancellation click: after loadGGInt calls back, it shows a confirmation
 * dialog whose agree button moves on to the activity's second confirmation step.
 */
package com.wx.calendar.swing.ui.mine

import com.wx.calendar.swing.dialog.ZSDeleteDialog
import com.wx.calendar.swing.util.RxUtils

class UnregisterAccountClick : RxUtils.OnEvent {
    private val activity:QQProtectActivity

    constructor(activity: QQProtectActivity){
        this.activity = activity
    }

    override fun onEventClick() {
        activity.loadGGInt(){
            // 注销账号
            if (activity.unRegistAccountDialog == null) {
                // The dialog is created once and cached on the activity, so repeat clicks reuse
                // the same instance.
                activity.unRegistAccountDialog = ZSDeleteDialog(activity, 0)
            }

            // The listener is set again on every click, replacing any earlier one before the
            // dialog is shown.
            this.activity.unRegistAccountDialog!!. setSurekListen(object : ZSDeleteDialog.OnClickListen {
                override fun onClickAgree() {
                    this@UnregisterAccountClick.activity.showUnRegistAccoutTwo()
                }
            })

            this.activity.unRegistAccountDialog!!.show()
        }
    }

}
