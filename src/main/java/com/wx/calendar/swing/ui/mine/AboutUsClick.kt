/*
 * Handles the about-us event: inside the block handed to the activity's loadGGInt, it records an
 * analytics event and then opens QQAboutUsActivity.
 */
package com.wx.calendar.swing.ui.mine

import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.util.RxUtils
import org.jetbrains.anko.internals.AnkoInternals

class AboutUsClick(private val activity: QQProtectActivity) : RxUtils.OnEvent {

    public override fun onEventClick(){
        activity.loadGGInt { 
        
            MobclickAgent.onEvent(activity, "gywm");
                                                    
            // The empty array means the new activity is started without extras.
            AnkoInternals.internalStartActivity(activity, QQAboutUsActivity::class.java, arrayOf());                                        
            
        }
            
    }
    
}
