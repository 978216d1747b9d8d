/*
 * Handles the auto-start row: inside the loadGGInt block, devices from two named makers are sent
 * to their vendor manager screen. Then, half a second later, UsageDialogActivity is opened from
 * the activity.
 */
package com.wx.calendar.swing.ui.mine

import android.content.Intent
import android.view.View
import com.wx.calendar.swing.util.AppRomutils

class AutoStartClick(private val activity: QQProtectActivity) : View.OnClickListener {

    public override fun onClick(v: View){   
        activity.loadGGInt { 
        
            // The two checks compare against different strings, so at most one vendor screen
            // opens. On any other maker, only the delayed dialog appears.
            if ("Xiaomi"==activity.manufacturer) {
                AppRomutils.goMiMainager(activity);
            }
        
            if ("vivo"==activity.manufacturer) {
                AppRomutils.goVivoMainager(activity);
            }
            
            // Posted on the activity's shared mHandler with a 500 ms delay, so it runs after the
            // vendor screen has been requested.
            activity.mHandler.postDelayed(object : Runnable{
            
                public override fun run(){
                        
                    val intent: Intent = Intent(activity, UsageDialogActivity::class.java);
                    activity.startActivity(intent);                                       
                }
                
            }, 500);
            
        }
            
    }
    
}
