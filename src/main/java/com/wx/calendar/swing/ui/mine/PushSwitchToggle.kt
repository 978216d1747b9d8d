/*
 * Flips the selected state of the iv_check button, then saves that new state under "person_push"
 * through MmkvTUtil.
 */
package com.wx.calendar.swing.ui.mine

import android.widget.ImageButton
import com.wx.calendar.swing.R
import com.wx.calendar.swing.config.ZSAC
import com.wx.calendar.swing.util.MmkvTUtil

class PushSwitchToggle(private val parent: PushSwitchClick) : () -> Unit {
    override fun invoke() {
        // 点击的时候切换状态（selected是true态和false态的切换的变量）
        parent.activity.findViewById<ImageButton>(R.id.iv_check).isSelected =
            !parent.activity.findViewById<ImageButton>(R.id.iv_check).isSelected

        ZSAC.getInstance()

        // Read after the flip, so the saved value matches what the button now shows.
        var select = parent.activity.findViewById<ImageButton>(R.id.iv_check).isSelected
        MmkvTUtil.set("person_push", select)

    }
}
