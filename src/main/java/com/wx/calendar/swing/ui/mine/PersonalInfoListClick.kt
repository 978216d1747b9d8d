/*
 * Click handler for the personal-information list. It waits until the activity's loadGGInt step
 * calls back, then hands WebHelper.showWeb1 the activity, a page id and a title.
 */
package com.wx.calendar.swing.ui.mine

import com.wx.calendar.swing.ui.webview.WebHelper
import com.wx.calendar.swing.util.RxUtils

class PersonalInfoListClick : RxUtils.OnEvent {
    private val activity:QQProtectActivity

    constructor(activity: QQProtectActivity){
        this.activity = activity
    }

    override fun onEventClick() {
        activity.loadGGInt(){
            WebHelper.showWeb1(
                activity,
                "detailed_list_agreement",  // 跳转的id
                "收集个人信息明示清单" // 标題
            )
        }
    }

}
