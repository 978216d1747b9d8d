/*
 * Handles revoking the agreement. It shows a confirmation dialog kept on the activity, and on
 * confirm it shows a toast and schedules the activity's mGoUnlockTask.
 */
package com.wx.calendar.swing.ui.mine

import android.widget.Toast
import com.wx.calendar.swing.dialog.ZSDeleteUserDialog
import com.wx.calendar.swing.util.RxUtils

class RevokeAgreementClick(private val activity: QQProtectActivity) : RxUtils.OnEvent {

    public override fun onEventClick(){
        activity.loadGGInt { 
        
            // The dialog is created once and stored on the activity, so later events reuse the
            // same instance.
            if (activity.deleteUserDialog==null) {
                activity.deleteUserDialog= ZSDeleteUserDialog(activity);       
            }    
                
            // The sure listener is set again on every event, replacing the earlier one on the
            // shared dialog.
            activity.deleteUserDialog!!.setSureListen(object : ZSDeleteUserDialog.OnClickListen{
            
                public override fun onClickSure(){
                
                    Toast.makeText(activity, "已撤销协议，3s后将自动退出应用", Toast.LENGTH_SHORT).show();
                                                                               
                    // 3*(1000L) gives 3000 ms, matching the three seconds the toast announces; the
                    // task runs on mHandler2.
                    activity.mHandler2.postDelayed(activity.mGoUnlockTask, 3*(1000L));
                }
                
            });
            activity.deleteUserDialog!!.show();
            
        }
            
    }
    
}
