/*
 * Click handler for the third-party SDK list, built the same way: it defers to
 * QQProtectActivity.loadGGInt, whose callback passes the activity, page id and title to
 * WebHelper.showWeb1.
 */
package com.wx.calendar.swing.ui.mine

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class SdkListClick : RxUtils.OnEvent {

    private val activity:QQProtectActivity

    constructor(activity: QQProtectActivity){
        this.activity = activity
    }

    override fun onEventClick() {
        activity.loadGGInt(){
            WebHelper.showWeb1(
                activity,
                "sdk_list_agreement",  // 跳转的id
                "第三方SDK列表" // 标題
            )
        }
    }

}
