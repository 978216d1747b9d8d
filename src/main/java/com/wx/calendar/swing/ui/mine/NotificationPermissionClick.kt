/*
 * On click, and inside the block passed to loadGGInt, its only work is the activity's
 * getNotification call.
 */
package com.wx.calendar.swing.ui.mine

import android.view.View

class NotificationPermissionClick(private val activity: QQProtectActivity) : View.OnClickListener {

    public override fun onClick(v: View){   
        activity.loadGGInt { 
        
            activity.getNotification();                               
            
        }
            
    }
    
}
