package com.wx.calendar.swing.ui.mine

import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.util.RxUtils

class InitView1EventListener(private val activity: QQProtectActivity) : RxUtils.OnEvent {

    public override fun onEventClick(){
        activity.loadGGInt { 
        
            // "gywm" is the analytics event key; renaming it splits the recorded counts.
            MobclickAgent.onEvent(activity, "gywm");
                                                    
            // Opens QQAboutUsActivity with an empty array.
            u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u8836u9c45u9f15.u8836u9c45u9f15.u7c72u8836u9c45u77e1.u8836u9c45u9f15.鬚鬚鷙貜籲(activity, QQAboutUsActivity::class.java, arrayOf());                                        
            
        }
            
    }
    
}
