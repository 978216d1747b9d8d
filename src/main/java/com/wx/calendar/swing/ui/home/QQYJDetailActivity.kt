package com.wx.calendar.swing.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nlf.calendar.Lunar
import com.wx.calendar.swing.R
import com.wx.calendar.swing.adapter.QQYJAdapter
import com.wx.calendar.swing.ui.base.BaseActivity
import com.wx.calendar.swing.util.StatusBarUtil
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** The coming days whose 宜 ("type" 1) or 忌 ("type" 2) list holds the item "content". */
class QQYJDetailActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_yj_detail

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.rl_top))
        StatusBarUtil.darkMode(this, false)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        val ji = intent.getIntExtra("type", 1) == 2
        val content = intent.getStringExtra("content")
        findViewById<TextView>(R.id.tv_title).text = (if (ji) "忌" else "宜") + content
        val days = ArrayList<Date>()
        // Midnights: lunar-java reads a Date in China time, so a later hour could fall on the next day there.
        val now = Calendar.getInstance()
        val day = GregorianCalendar(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
        // The horizon searched: today and the 89 days after it.
        repeat(90) {
            val lunar = Lunar(day.time)
            if ((if (ji) lunar.dayJi else lunar.dayYi).contains(content)) days.add(day.time)
            day.add(Calendar.DATE, 1)
        }
        val adapter = QQYJAdapter()
        val list = findViewById<RecyclerView>(R.id.rv_yj_detail)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setNewInstance(days)
    }
}
