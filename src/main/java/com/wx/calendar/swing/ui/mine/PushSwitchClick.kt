/*
 * Handles a button click, ignoring the button, by handing a PushSwitchToggle to
 * activity.loadGGInt.
 */
package com.wx.calendar.swing.ui.mine

import android.widget.ImageButton

class PushSwitchClick(val activity: QQProtectActivity) : (ImageButton) -> Unit {
    override fun invoke(
        button: ImageButton,
    ) = activity.loadGGInt(PushSwitchToggle(this))
}
