/*
 * Handles the storage row: inside the loadGGInt block, it asks for read access to external storage
 * through RxPermissions. A grant calls YSky.showYWallWgX1, and a denial shows a BZDialog.
 */
package com.wx.calendar.swing.ui.mine

import android.view.View
import com.talrevo.base.YSky
import com.wx.calendar.swing.dialog.BZDialog
import com.tbruyelle.rxpermissions2.RxPermissions

class StoragePermissionClick(private val activity: QQProtectActivity) : View.OnClickListener {

    public override fun onClick(v: View){   
        activity.loadGGInt { 
        
            // The subscriber receives the result for the single requested permission, and its
            // granted flag picks the branch.
            RxPermissions(activity).request("android.permission.READ_EXTERNAL_STORAGE").subscribe {
                if (it.granted) {
                    YSky.showYWallWgX1(activity, false);
                } else {
                    BZDialog(activity, 0).show();
                }
            }
        }
            
    }
    
}
