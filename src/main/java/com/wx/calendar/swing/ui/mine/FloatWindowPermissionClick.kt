/*
 * Handles the floating-window row: inside the loadGGInt block, it opens either one maker's vendor
 * manager or the generic floating-window permission request. After 500 ms it shows
 * UsageDialogActivity.
 */
package com.wx.calendar.swing.ui.mine

import android.content.Intent
import android.view.View
import com.wx.calendar.swing.util.AppRomutils

class FloatWindowPermissionClick(private val activity: QQProtectActivity) : View.OnClickListener {

    public override fun onClick(v: View){   
        activity.loadGGInt { 
        
            // Only the one named maker gets the vendor screen; every other device takes the else
            // branch.
            if ("vivo"==activity.manufacturer) {
                AppRomutils.goVivoMainager(activity);
            }else{
                AppRomutils.requestFloatPermission(activity);//悬浮窗
            }
             
            // The delayed dialog runs on the activity's mHandler whichever branch was taken.
            activity.mHandler.postDelayed(object : Runnable{
            
                public override fun run(){
                        
                    val intent: Intent = Intent(activity, UsageDialogActivity::class.java);
                    activity.startActivity(intent);                                       
                }
                
            }, 500);
            
        }
            
    }
    
}
