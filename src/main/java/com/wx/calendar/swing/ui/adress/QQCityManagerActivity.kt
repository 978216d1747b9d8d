package com.wx.calendar.swing.ui.adress

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.wx.calendar.swing.R
import com.wx.calendar.swing.bean.MessageEvent
import com.wx.calendar.swing.ui.base.BaseActivity
import com.wx.calendar.swing.util.CityUtils
import com.wx.calendar.swing.util.ToastUtils
import org.greenrobot.eventbus.EventBus

/** The weather tab's cities: pick one to show it, delete one, or add one from the province → city list. */
class QQCityManagerActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_city_manager

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_add).setOnClickListener { addCity() }
    }

    /** One row per city, the one shown on the tab marked. */
    override fun initData() {
        val list = findViewById<LinearLayout>(R.id.ll_citys)
        list.removeAllViews()
        val citys = CityUtils.selectCitys
        citys.forEach { city ->
            val row = layoutInflater.inflate(R.layout.item_city, list, false)
            row.findViewById<TextView>(R.id.tv_name).apply {
                text = city.district ?: city.city
                isSelected = city.select
                setOnClickListener {
                    EventBus.getDefault().post(MessageEvent(city.cityId, "city_select"))
                    finish()
                }
            }
            // The tab shows the first city after a change, so one city always stays.
            row.findViewById<View>(R.id.tv_delete).setOnClickListener {
                if (citys.size == 1) {
                    ToastUtils.showShort(getString(R.string.city_keep_one))
                } else {
                    CityUtils.selectCitys = citys - city
                    EventBus.getDefault().post(MessageEvent(city.cityId, "city_select_change"))
                    initData()
                }
            }
            list.addView(row)
        }
    }

    /** A province, then one of its cities; a city already there is not added again. */
    private fun addCity() {
        val provinces = CityUtils.provinces()
        AlertDialog.Builder(this).setItems(provinces.map { it.name }.toTypedArray()) { _, p ->
            val citys = provinces[p].citys.orEmpty()
            AlertDialog.Builder(this).setItems(citys.map { it.city }.toTypedArray()) { _, c ->
                val city = citys[c]
                if (CityUtils.selectCitys.none { it.cityId == city.cityId }) {
                    CityUtils.selectCitys += city
                    EventBus.getDefault().post(MessageEvent(city.cityId, "city_select_change"))
                    initData()
                }
            }.show()
        }.show()
    }
}
