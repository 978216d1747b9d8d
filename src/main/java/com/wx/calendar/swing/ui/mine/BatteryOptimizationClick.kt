/*
 * On click, and inside the block handed to loadGGInt, it calls the activity's
 * requestIgnoreBatteryOptimizations and nothing else.
 */
package com.wx.calendar.swing.ui.mine

import android.view.View

class BatteryOptimizationClick(private val activity: QQProtectActivity) : View.OnClickListener {

    public override fun onClick(v: View){   
        activity.loadGGInt { 
        
            activity.requestIgnoreBatteryOptimizations();
                
            
        }
            
    }
    
}
