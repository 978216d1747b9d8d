/*
 * Handles the usage-access event: inside the loadGGInt block, it opens the system usage-access
 * settings for a result, then shows UsageDialogActivity 500 ms later.
 */
package com.wx.calendar.swing.ui.mine

import android.content.Intent
import android.provider.Settings
import com.wx.calendar.swing.util.RxUtils

class UsageAccessClick(private val activity: QQProtectActivity) : RxUtils.OnEvent {

    public override fun onEventClick(){
        activity.loadGGInt { 
        
            val intent: Intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // The activity's RESULT_ACTION_USAGE_ACCESS_SETTINGS is the request code returned with
            // the result, marking this settings visit.
            activity.startActivityForResult(intent, activity.RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                        
            // Posted on mHandler so the dialog starts after the settings screen has been launched.
            activity.mHandler.postDelayed(object : Runnable{
                    
                public override fun run(){
                    
                    val intent: Intent = Intent(activity, UsageDialogActivity::class.java);
                    activity.startActivity(intent);                                       
                }
                
            }, 500);
        }
            
    }
    
}
