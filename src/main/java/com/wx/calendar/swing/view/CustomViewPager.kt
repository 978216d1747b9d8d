/*
 * A ViewPager whose swiping a flag can turn off, while changing pages from code still works.
 */
package com.wx.calendar.swing.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be switched off. */
class CustomViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var scroll = true

    fun setScroll(scroll: Boolean) {
        this.scroll = scroll
    }

    /**
     * With scroll false both methods return false, so the pager neither intercepts nor drags and
     * touches go on to its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = scroll && super.onTouchEvent(ev)
}
