package com.wx.calendar.swing.ui.mine

import android.view.View
import com.talrevo.base.YSky
import com.wx.calendar.swing.dialog.BZDialog
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8c9cu9b1au9dd9.u8836u9c45u9f15.u8836u9c45u9f15.u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8c9cu9b1au9dd9.u8836u9c45u9f15.u8836u9c45u9f15.u7ac8u7229.u9b1au9b1au9dd9u8c9cu7c72

/**
 * Click handler that requests READ_EXTERNAL_STORAGE, with the request placed inside the block
 * passed to loadGGInt.
 */
class InitData2ClickListener(private val activity: QQProtectActivity) : View.OnClickListener {

    public override fun onClick(v: View){   
        activity.loadGGInt { 
        
            u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2.貜齇蠶癵鼕蠶籲龘().糴蠶竈颱癵籲鼕癵簾(u9b1au9b1au9dd9u8c9cu7c72(arrayOf("android.permission.READ_EXTERNAL_STORAGE")), object : u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8c9cu9b1au9dd9.u8836u9c45u9f15.u8836u9c45u9f15.u9f98u9c45u7c72u7cf4u8c9cu9c45.u8836u9c45u9f15 {
                public override fun onAllPermissionOk(permissionArray: Array<u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8c9cu9b1au9dd9.u8836u9c45u9f15.u8836u9c45u9f15.u7ac8u7229.u8836u9c45u9f15>?){
                    // Runs when every requested permission is granted; the false flag is passed
                    // through unchanged.
                    YSky.showYWallWgX1(activity, false);                            
                }
                                     
                public override fun onPermissionDenied(permissionArray: Array<u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8c9cu9b1au9dd9.u8836u9c45u9f15.u8836u9c45u9f15.u7ac8u7229.u8836u9c45u9f15>?){           
                    // A denial shows BZDialog with argument 0 instead of going on to the wall
                    // screen.
                    BZDialog(activity, 0).show();                    
                }
            })
        }
            
    }
    
}
