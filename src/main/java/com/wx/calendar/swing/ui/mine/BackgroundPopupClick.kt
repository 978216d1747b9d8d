/*
 * Does the same as the auto-start handler, for the background pop-up row. Inside the loadGGInt
 * block, two named makers get their vendor manager screen, and UsageDialogActivity follows after
 * 500 ms.
 */
package com.wx.calendar.swing.ui.mine

import android.content.Intent
import android.view.View
import com.wx.calendar.swing.util.AppRomutils

class BackgroundPopupClick(private val activity: QQProtectActivity) : View.OnClickListener {

    public override fun onClick(v: View){   
        activity.loadGGInt { 
        
            // Each maker string gets its own check. A device matching neither skips straight to
            // the delayed dialog.
            if ("Xiaomi"==activity.manufacturer) {
                AppRomutils.goMiMainager(activity);
            }
        
            if ("vivo"==activity.manufacturer) {
                AppRomutils.goVivoMainager(activity);
            }
            
            // The Runnable goes onto the activity's mHandler and fires 500 ms after the vendor
            // screen is asked for.
            activity.mHandler.postDelayed(object : Runnable{
            
                public override fun run(){
                        
                    val intent: Intent = Intent(activity, UsageDialogActivity::class.java);
                    activity.startActivity(intent);                                       
                }
                
            }, 500);
            
        }
            
    }
    
}
