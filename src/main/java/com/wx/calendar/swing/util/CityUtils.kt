package com.wx.calendar.swing.util

import android.content.Context
import app.address.province.ProvinceCache
import com.google.gson.Gson
import com.wx.calendar.swing.app.QQMyApplication
import com.wx.calendar.swing.bean.AdressManagerBean
import com.wx.calendar.swing.bean.AdressProvince

/** The cities of the weather tab, kept in preferences in page order, and the list they are picked from. */
object CityUtils {
    private val prefs get() = QQMyApplication.context.getSharedPreferences("city", Context.MODE_PRIVATE)

    var selectCitys: List<AdressManagerBean>
        get() = Gson().fromJson(prefs.getString("citys", null), Array<AdressManagerBean>::class.java)?.toList() ?: emptyList()
        set(value) = prefs.edit().putString("citys", Gson().toJson(value)).apply()

    /** Sets the select mark of the stored city of bean's cityId to flag; a set mark clears the others'. */
    fun updateCityBean(bean: AdressManagerBean, flag: Boolean) {
        selectCitys = selectCitys.onEach { it.select = if (it.cityId == bean.cityId) flag else it.select && !flag }
    }

    /**
     * Stores the located city as the first entry, in place of the one located before and of the
     * same city added by hand. Returns 1 when that changed what is stored, else 0.
     */
    fun updateLocation(bean: AdressManagerBean): Int {
        val old = selectCitys
        val new = listOf(bean) + old.filter { it.state != 1 && it.cityId != bean.cityId }
        val key = { c: AdressManagerBean -> listOf(c.province, c.city, c.district, c.cityId, c.state) }
        if (new.map(key) == old.map(key)) return 0
        selectCitys = new
        return 1
    }

    /** The provinces and their cities, read once from assets/provinces.json into ProvinceCache. */
    @Synchronized
    fun provinces(): List<AdressProvince> {
        val cache = ProvinceCache.getInstance()
        if (cache.provinces.isEmpty()) QQMyApplication.context.assets.open("provinces.json").reader().use { reader ->
            Gson().fromJson(reader, Array<AdressProvince>::class.java).forEach { p ->
                p.citys?.forEach { it.province = p.name }
                cache.provinces.add(p)
            }
        }
        return cache.provinces
    }

    /** The city of the list whose name begins the given one ("上海" for "上海市"). */
    fun findCity(name: String?): AdressManagerBean? =
        provinces().flatMap { it.citys.orEmpty() }.firstOrNull { name != null && it.city != null && name.startsWith(it.city!!) }
}
