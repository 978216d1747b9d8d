/*
 * Hosts three tab fragments in fl_main, creating each one on its first visit and afterwards only
 * hiding or showing it, so a tab keeps its state while another is in front. Tab clicks and the
 * start intent both go through toWelfare, which finds the fragments by the tag "tab" plus index.
 */
package com.wx.calendar.swing.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.wx.calendar.swing.R
import com.wx.calendar.swing.ui.home.QQAlmanacFragment
import com.wx.calendar.swing.ui.home.QQCalendarFragment
import com.wx.calendar.swing.ui.home.QQHomeFragment

/**
 * The main screen: the tabs 日历, 黄历 and 天气, one shown and the others hidden. The "index"
 * extra picks the first tab.
 */
class MainActivity : AppCompatActivity() {
    /**
     * The position of each id here is the index used by toWelfare, by newTab and in the fragment
     * tag, so the three must stay in the same order.
     */
    private val tabIds = intArrayOf(R.id.tab_calendar, R.id.tab_almanac, R.id.tab_weather)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabIds.forEachIndexed { i, id -> findViewById<TextView>(id).setOnClickListener { toWelfare(i) } }
        // An index outside 0–2 matches no tab, so every existing tab is hidden, nothing is added,
        // and no tab is selected.
        toWelfare(intent.getIntExtra("index", 0))
    }

    /** Shows tab index (0 日历, 1 黄历, 2 天气) and hides the others. */
    fun toWelfare(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        tabIds.indices.forEach { i ->
            val fragment = manager.findFragmentByTag("tab$i")
            if (i == index) {
                if (fragment == null) transaction.add(R.id.fl_main, newTab(i), "tab$i") else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
            findViewById<TextView>(tabIds[i]).isSelected = i == index
        }
        // commitNow applies the changes at once, so the next toWelfare call already finds a
        // just-added fragment by its tag.
        transaction.commitNow()
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> QQCalendarFragment()
        1 -> QQAlmanacFragment()
        else -> QQHomeFragment()
    }
}
