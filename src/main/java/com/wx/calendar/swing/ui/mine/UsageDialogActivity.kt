/*
 * Activity displayed as a full-width panel pinned to the bottom of the screen. It starts the frame
 * animation from its layout's image view in onCreate and stops it in onDestroy.
 */
package com.wx.calendar.swing.ui.mine

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.wx.calendar.swing.R

class UsageDialogActivity : AppCompatActivity() {

    private var drawable: AnimationDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usage_dialog)
        //设置动画背景
        //设置底部显示
        window.setGravity(Gravity.BOTTOM);
        // Width matches the parent and height wraps content; the changes take effect once the
        // params are assigned back to window.attributes.
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        val ivUsageAnim = findViewById<ImageView>(R.id.iv_usage_anim)
        // The cast throws if the image view's drawable is not an AnimationDrawable.
        drawable = ivUsageAnim.drawable as AnimationDrawable
        drawable!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop only if the animation was created and is still running.
        if (drawable != null && drawable!!.isRunning) {
            drawable!!.stop()
        }
    }
}
