/*
 * Runs MainActivity on its weather tab (index 2) with a chosen city list and checks the pager,
 * each city's page, and the screens reached from them. weatherTab sets CityUtils.selectCitys
 * before the activity is built, and the pager shows one page per city in that list. page() waits
 * until a city's fragment shows either its content or an error. Each activity opened through
 * open() is kept in started and is paused, stopped and destroyed after each test.
 */
package com.wx.calendar.swing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talrevo.base.YSky
import com.wx.calendar.swing.adapter.QQQualityParameterAdapter
import com.wx.calendar.swing.bean.AdressManagerBean
import com.wx.calendar.swing.ui.MainActivity
import com.wx.calendar.swing.ui.adress.QQCityManagerActivity
import com.wx.calendar.swing.ui.air.QQAirQualityActivity
import com.wx.calendar.swing.util.CityUtils
import com.wx.calendar.swing.util.LocationUtils
import com.wx.calendar.swing.view.CustomViewPager
import com.wx.calendar.swing.view.WeatherTrendView
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

class WeatherTest : AppTestBase() {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Controllers of the activities a test opens, in the order they were opened.
     */
    private val started = ArrayList<ActivityController<out Activity>>()
    private val bj = AdressManagerBean("北京", "北京", null, "101010100")
    private val sh = AdressManagerBean("上海", "上海", null, "101020100")

    @After
    fun closeActivities() = started.forEach { it.pause().stop().destroy() }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    private fun weatherTab(vararg citys: AdressManagerBean): MainActivity {
        // Set before the activity is built, so the tab's pages come from this list.
        CityUtils.selectCitys = citys.toList()
        return open(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 2))
    }

    private val MainActivity.pager get() = findViewById<CustomViewPager>(R.id.viewpager)
    private val MainActivity.heading get() = findViewById<TextView>(R.id.tvHeadAddress).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.rows(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The page of the city, once its answer is shown. */
    private fun MainActivity.page(cityId: String): View {
        // City pages are child fragments of the activity's fragment tagged tab2.
        val pages = supportFragmentManager.findFragmentByTag("tab2")!!.childFragmentManager
        var page: View? = null
        idleUntil {
            // A page is matched by the cityId of the bean in its city argument. Until the
            // fragment's view exists this gives null, and the wait goes on.
            page = pages.fragments.firstOrNull { (it.requireArguments().getSerializable("city") as AdressManagerBean).cityId == cityId }?.view
            // The wait ends once the fetch has been answered either way: the content block or the
            // error text is visible.
            page?.run { shown(R.id.ll_content) || shown(R.id.tv_error) } == true
        }
        return page!!
    }

    @Test
    fun pagerHeadsEachCityByDistrictCityOrProvince() {
        // Covers three naming cases: the district wins, a page with neither city nor district
        // shows the province, and an empty district falls back to the city.
        val tab = weatherTab(AdressManagerBean("北京", "北京", "朝阳", "101010100"), AdressManagerBean("浙江", "", null, "101210101"),
            AdressManagerBean("广东", "广州", "", "101280101"))
        assertEquals(3, tab.pager.adapter!!.count)
        // With three pages, the page indicator is visible.
        assertTrue(tab.window.decorView.shown(R.id.indicator))
        assertEquals("朝阳", tab.heading)
        tab.pager.currentItem = 1
        assertEquals("浙江", tab.heading)
        tab.pager.currentItem = 2
        assertEquals("广州", tab.heading)
    }

    @Test
    fun locatedCityBecomesTheFirstPage() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5 })
        // Grants location, sets a last known GPS fix and makes the geocoder return an address for
        // it. The lookup therefore resolves to the district 浦东新区 of 上海市.
        shadowOf(LocationUtils.getInstance().geocoder).setFromLocation(listOf(Address(Locale.CHINA).apply {
            adminArea = "上海市"; locality = "上海市"; subLocality = "浦东新区"
        }))
        val tab = weatherTab(bj)
        // The located city arrives as an extra page once the lookup is done, so the test waits for
        // two pages.
        idleUntil { tab.pager.adapter!!.count == 2 }
        assertEquals("浦东新区", tab.heading)
        // The located city ends up first as 101020100 with state 1. The city chosen before moves
        // behind it, and its state stays null.
        assertEquals(listOf("101020100" to 1, "101010100" to null), CityUtils.selectCitys.map { it.cityId to it.state })
    }

    @Test
    fun pagesShowTheServersWeatherOfEitherSourceOrAnError() {
        // The first two cities get weather answers, and the third, 101210101, gets an error.
        val tab = weatherTab(bj, sh, AdressManagerBean("浙江", "杭州", null, "101210101"))
        val hf = tab.page("101010100")
        assertEquals(listOf("30°", "空气良 62"), listOf(hf.text(R.id.tv_temp), hf.text(R.id.tv_aqi)))
        // A page has 24 hour rows and 15 day rows. This city has 4 index rows, while the next one
        // has 5.
        assertEquals(listOf(24, 15, 4), listOf(hf.rows(R.id.rv_hour), hf.rows(R.id.rv_day), hf.rows(R.id.rv_index)))
        // 300 ms of looper time lets the pull-to-refresh finish once the data is in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(!hf.findViewById<SmartRefreshLayout>(R.id.refresh).isRefreshing)
        // Scrolling half the now block makes the tab's toolbar half opaque.
        hf.findViewById<View>(R.id.sv_weather).scrollTo(0, hf.findViewById<View>(R.id.ll_now).height / 2)
        // Half the block's height gives alpha 127, which is 255 × 0.5 rounded down. The toolbar
        // belongs to the activity, not the page.
        assertEquals(127, Color.alpha((tab.findViewById<View>(R.id.toolbar).background as ColorDrawable).color))
        val moji = tab.page("101020100")
        assertEquals(listOf("27°", "空气优 45"), listOf(moji.text(R.id.tv_temp), moji.text(R.id.tv_aqi)))
        assertEquals(listOf(24, 15, 5), listOf(moji.rows(R.id.rv_hour), moji.rows(R.id.rv_day), moji.rows(R.id.rv_index)))
        // The third page is selected first so that the pager builds it.
        tab.pager.currentItem = 2
        val unknown = tab.page("101210101")
        // A city with no data shows only the error text, and its content block is hidden.
        assertTrue(unknown.shown(R.id.tv_error) && !unknown.shown(R.id.ll_content))
    }

    @Test
    fun listAndTrendSwitchOnceTheVideoAdCloses() {
        YSky.init(app)
        // With YSky initialised and showing turned on, switching between the list and the trend
        // waits for the ad.
        YSky.setYIsShow(true)
        val page = weatherTab(bj).page("101010100")
        page.findViewById<View>(R.id.tv_qs).performClick()
        // Straight after the click the list is still shown, because the switch only happens when
        // the looper runs.
        assertTrue(page.shown(R.id.rv_day))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!page.shown(R.id.rv_day) && page.shown(R.id.hsv_trend) && page.findViewById<View>(R.id.tv_qs).isSelected)
        // The trend view holds one entry per day, which is 15.
        assertEquals(15, page.findViewById<WeatherTrendView>(R.id.trend).days.size)
        page.findViewById<View>(R.id.tv_lb).performClick()
        // Switching back to the list also waits for the looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.shown(R.id.rv_day) && !page.shown(R.id.hsv_trend))
    }

    @Test
    fun airQualityScreenListsThePollutantsByLevel() {
        val tab = weatherTab(bj, sh)
        // For each city, the expected list holds the seven pollutant statuses, then the level text
        // on the air screen, then the number of forecast views and the number of index rows.
        listOf("101010100" to listOf("良", "良", "优", "优", "优", "优", "良", "5", "4"),
            "101020100" to listOf("优", "优", "优", "优", "优", "优", "优", "5", "5")).forEach { (cityId, expected) ->
            tab.page(cityId).findViewById<View>(R.id.tv_aqi).performClick()
            // Robolectric only records the started intent, so the test builds the air-quality
            // activity from that intent itself.
            val air = open(QQAirQualityActivity::class.java, shadowOf(tab).nextStartedActivity).window.decorView
            val pollutants = (air.findViewById<RecyclerView>(R.id.rv_quality).adapter as QQQualityParameterAdapter).data
            assertEquals(expected, pollutants.map { it.status } + air.text(R.id.tv_aqi_level) +
                "${air.findViewById<ViewGroup>(R.id.ll_forecast).childCount}" + "${air.rows(R.id.rv_index)}")
        }
    }

    @Test
    fun cityManagerAddsDeletesAndPicksThePage() {
        val tab = weatherTab(bj)
        tab.findViewById<View>(R.id.ivHomeAddAddress).performClick()
        // Opens the city manager from the intent started by the add button.
        val manager = open(QQCityManagerActivity::class.java, shadowOf(tab).nextStartedActivity)
        listOf(1, 2).forEach { province ->
            manager.findViewById<View>(R.id.tv_add).performClick()
            // Each add shows a province list and then a city list. Picking provinces 1 and 2, and
            // the first city of each, adds two cities.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(province)
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        }
        // The tab's pager updates while the manager is in front: one original page plus the two
        // added ones.
        assertEquals(3, tab.pager.adapter!!.count)
        val rows = manager.findViewById<ViewGroup>(R.id.ll_citys)
        // The row of the city currently shown in the pager has its name marked selected.
        assertTrue(rows.getChildAt(0).findViewById<View>(R.id.tv_name).isSelected)
        rows.getChildAt(1).findViewById<View>(R.id.tv_delete).performClick()
        // Deleting the second row removes that city from selectCitys, leaving 北京 and 广州.
        assertEquals(listOf("北京", "广州"), CityUtils.selectCitys.map { it.city })
        assertEquals(2, tab.pager.adapter!!.count)
        rows.getChildAt(1).findViewById<View>(R.id.tv_name).performClick()
        // Tapping a row's name moves the pager to that city and finishes the manager.
        assertEquals(1, tab.pager.currentItem)
        assertEquals("广州", tab.heading)
        assertTrue(manager.isFinishing)
    }
}
