/*
 * Shows one weather page per selected city in a swipeable pager, with a toolbar whose title names
 * the city on the current page. The city list `citys` is read from `CityUtils.selectCitys` in
 * `initView` and re-read after a location update or an EventBus city event. After each reload the
 * pager adapter is notified, the header text is reset, and indicator visibility is recomputed.
 * `initView` registers the fragment with EventBus and `onDestroy` unregisters it; the adapter and
 * click handlers are set up in `initView`. The pager click handlers go through `loadGGInt` before
 * opening the city manager screen.
 */
package com.wx.calendar.swing.ui.home

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.talrevo.base.YSky
import com.talrevo.luck.na_and_vi.LuckSource
import com.talrevo.luck.listener.YResultCallBack
import com.wx.calendar.swing.R
import com.wx.calendar.swing.app.QQMyApplication
import com.wx.calendar.swing.bean.AdressManagerBean
import com.wx.calendar.swing.bean.MessageEvent
import com.wx.calendar.swing.ui.adress.QQCityManagerActivity
import com.wx.calendar.swing.ui.base.BaseFragment
import com.wx.calendar.swing.util.CityUtils
import com.wx.calendar.swing.util.LocationUtils
import com.wx.calendar.swing.util.RxUtils
import com.wx.calendar.swing.util.StatusBarUtil
import com.wx.calendar.swing.view.CustomViewPager

import java.util.Observable
import java.util.Observer

import kotlin.math.min

import me.relex.circleindicator.CircleIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QQHomeFragment : BaseFragment() {

    /**
     * The theme's main color with its alpha byte cleared, so `change` can OR in its own alpha. For
     * example, 0xFF3366CC becomes 0x003366CC.
     */
    var color = QQMyApplication.getInstance().applicationContext.let {
        ContextCompat.getColor(it, R.color.main_color) and 0x00ffffff
    }
    /**
     * Assigned in `initView`. `requestLocation` and `onEvent` call `notifyDataSetChanged` on it,
     * so they rely on `initView` having run first.
     */
    private lateinit var viewpagerAdapter: MyViewPagerAdapter
    /**
     * Page source for the adapter. Both `getCount` and the header code dereference it with `!!`,
     * so it must be set before the pager asks for pages.
     */
    private var citys: List<AdressManagerBean>? = null

    override fun setLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun initData() {

    }

    /**
     * When both `YSky` flags are true, builds a preloading `LuckSource` and runs `then` only from
     * `onClose`, since `onSuccess` does nothing. When either flag is false, `then` runs at once. A
     * null `then` just skips the continuation.
     */
    fun loadGGInt(then: (() -> Unit)? = null) {
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            LuckSource.Builder(requireActivity(), YSky.findXBeanByPositionId(YSky.decode(YSky.XT_INTERSTITIAL)))
                .setPreload(true)
                .setYResultCallBack(object : YResultCallBack {
                    override fun onSuccess() {}
                    override fun onClose() {
                        then?.invoke()
                    }
                }).builder().load()
        } else {
            then?.invoke()
        }
    }

    private fun requestLocation() {

        // Observes the `LocationUtils` singleton. A state of exactly 1 and an `updateLocation`
        // result of 1 are both required before the list is reloaded; any other value leaves the
        // pages unchanged.
        LocationUtils.getInstance().setObserver(object : Observer {
            override fun update(o: Observable?, arg: Any?) {
                val city = (o as LocationUtils).city
                if (city.state != null && city.state == 1) {
                    if (CityUtils.updateLocation(city) == 1) {
                        citys = ArrayList()
                        citys = CityUtils.selectCitys
                        viewpagerAdapter.notifyDataSetChanged()
                        requireView().findViewById<CustomViewPager>(R.id.viewpager).offscreenPageLimit = 1
                        // Jumps back to the first page after the list is replaced. The header
                        // below also describes index 0.
                        requireView().findViewById<CustomViewPager>(R.id.viewpager).currentItem = 0
                        requireView().findViewById<AppCompatTextView>(R.id.tvHeadAddress).text =
                            when {
                                // Header picks the most specific non-empty name: district, then
                                // city, then province, else "". For example, an empty district
                                // with city "X" shows "X".
                                !TextUtils.isEmpty(citys!![0].district) -> {
                                    citys!![0].district
                                }
                                !TextUtils.isEmpty(citys!![0].city) -> {
                                    citys!![0].city
                                }
                                else -> {
                                    citys!![0].province ?: ""
                                }
                            }
                        setIndicatorVisibility()
                    }
                }
            }
        })

        // Started only after the observer is attached, so the first result is delivered to it.
        // `initView` calls this only when the list is non-empty.
        LocationUtils.getInstance().startLocation()

    }

    /**
     * 控制切换指示灯显示隐藏
     */
    private fun setIndicatorVisibility() {
        // Clears the error layout when there are cities but never shows it. Showing it for an
        // empty list is done in `initView`.
        if (citys!!.size > 0) {
            requireView().findViewById<RelativeLayout>(R.id.ll_net_error).visibility = View.GONE
        }
        // The dot indicator is only useful with two or more pages, so it is hidden for 0 or 1
        // cities.
        if (citys!!.size == 0 || citys!!.size == 1) {
            requireView().findViewById<CircleIndicator>(R.id.indicator).visibility = View.GONE
        } else {
            requireView().findViewById<CircleIndicator>(R.id.indicator).visibility = View.VISIBLE
        }
    }

    /**
     * Index of the last page reported by `onPageSelected`. It stays 0 until the user changes page.
     */
    private var mPosition:Int = 0

    /**
     * 跳转管理
     */
    internal fun toCityManager() {
        if (citys != null) {
            // Passes the city on the visible page, with the flag `true`, to `CityUtils` before the
            // manager opens. The size check skips this when `mPosition` is out of range after the
            // list shrank.
            if (citys!!.size > mPosition) CityUtils.updateCityBean(citys!!.get(mPosition), true)
        }

        startActivity(
            Intent(
                activity!!,
                QQCityManagerActivity::class.java
            )
        )
    }

    /**
     * 根据滑动距离改变背景透明度
     */
    fun change(max: Int, change: Int) {
        // Clamps `change` to at most `max` and turns the ratio into the alpha byte of the toolbar
        // color. `shl` and `or` bind looser than `*` and `/`. For example, max=200 and change=100
        // give 100*255/200=127, so the color is 0x7F shifted left 24 bits, ORed with `color`.
        // `max` must be non-zero or the integer division throws.
        var change = change
        change = min(change, max)
        change = if (change > max) max else change
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(change * 255 / max shl 24 or color)
    }

    var isTop: Boolean = false

    override fun initView() {
        // Registered here and released in `onDestroy`, so `onEvent` can arrive any time between
        // those two calls.
        EventBus.getDefault().register(this)
        citys = CityUtils.selectCitys
        // Adds padding to the toolbar through `StatusBarUtil.setPaddingSmart`.
        StatusBarUtil.setPaddingSmart(requireActivity(), requireView().findViewById<Toolbar>(R.id.toolbar))
        viewpagerAdapter = MyViewPagerAdapter(childFragmentManager)
        requireView().findViewById<CustomViewPager>(R.id.viewpager).adapter = viewpagerAdapter
        requireView().findViewById<CircleIndicator>(R.id.indicator)
            .setViewPager(requireView().findViewById<CustomViewPager>(R.id.viewpager))
        requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        setIndicatorVisibility()
        // An empty list shows the error layout and the app name as the title. It also skips
        // `requestLocation`, so no location update can refill the pager from here.
        if (citys!!.size == 0) {
            requireView().findViewById<RelativeLayout>(R.id.ll_net_error).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvHeadAddress).text = getString(R.string.app_name)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.ll_net_error).visibility = View.GONE
            requireView().findViewById<CustomViewPager>(R.id.viewpager).offscreenPageLimit = 1
            requireView().findViewById<AppCompatTextView>(R.id.tvHeadAddress).text =
                when {
                    !TextUtils.isEmpty(citys!![0].district) -> {
                        citys!![0].district
                    }
                    !TextUtils.isEmpty(citys!![0].city) -> {
                        citys!![0].city
                    }
                    else -> {
                        citys!![0].province ?: ""
                    }
                }
            requestLocation()
        }

        // Lets the indicator redraw its dots whenever the adapter's data set changes, for example
        // after `notifyDataSetChanged` in `onEvent`.
        viewpagerAdapter.registerDataSetObserver(requireView().findViewById<CircleIndicator>(R.id.indicator).dataSetObserver)
        requireView().findViewById<CustomViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, /*占比*/positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Called with an empty continuation, so the page switch does not wait for it.
                loadGGInt {

                }
                // Remembered so `toCityManager` knows which city is on screen.
                mPosition = position
                requireView().findViewById<AppCompatTextView>(R.id.tvHeadAddress).text =
                    when {
                        !TextUtils.isEmpty(citys!![position].district) -> {
                            citys!![position].district
                        }
                        !TextUtils.isEmpty(citys!![position].city) -> {
                            citys!![position].city
                        }
                        else -> {
                            citys!![position].province ?: ""
                        }
                    }
                // Posts the selected city id with tag "up". This fragment's own `onEvent` ignores
                // that tag, since it matches neither branch.
                EventBus.getDefault().post(MessageEvent(citys!![position].cityId, "up"))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Both the add icon and the address row run `loadGGInt` first and open the city manager
        // only from its continuation.
        RxUtils.doubleClick(requireView().findViewById<AppCompatImageView>(R.id.ivHomeAddAddress), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    toCityManager()
                }
            }
        })
        RxUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.llAddress), object : RxUtils.OnEvent {
            override fun onEventClick() {
                loadGGInt {
                    toCityManager()
                }
            }
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Hiding removes the toolbar and turns off paging through `CustomViewPager.setScroll(false)`.
     * `isTop` mirrors the `hidden` argument.
     */
    fun hidden(hidden: Boolean) {
        if (hidden) {
            requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
            isTop = true
            requireView().findViewById<CustomViewPager>(R.id.viewpager).setScroll(false)
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            requireView().findViewById<CustomViewPager>(R.id.viewpager).setScroll(true)
            isTop = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: MessageEvent) {
        // Events with any other `login` value, including the "up" event posted by
        // `onPageSelected`, fall through with no effect.
        when (s.login) {
            "city_select" -> {//选择城市返回
                val code = s.code
                Log.i("HomeFragment", "===$code")
                citys = ArrayList()
                citys = CityUtils.selectCitys
                viewpagerAdapter.notifyDataSetChanged()
                requireView().findViewById<CustomViewPager>(R.id.viewpager).offscreenPageLimit = 1
                // Stays 0 when no city matches `code`, so the header then describes the first city
                // while the pager keeps its position.
                var i = 0
                citys!!.forEach {
                    if (it.cityId == code) {
                        i = citys!!.indexOf(it)
                        // Jumps to the matching page without animation and makes the toolbar
                        // transparent for it. If several cities share the id, the last match is
                        // the one applied.
                        requireView().findViewById<CustomViewPager>(R.id.viewpager).setCurrentItem(i, false)
                        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color
                            .transparent))
                        Log.i("HomeFragment", "===to" + citys!!.indexOf(it))
                    }
                }
                requireView().findViewById<AppCompatTextView>(R.id.tvHeadAddress).text =
                    when {
                        !TextUtils.isEmpty(citys!![i].district) -> {
                            citys!![i].district
                        }
                        !TextUtils.isEmpty(citys!![i].city) -> {
                            citys!![i].city
                        }
                        else -> {
                            citys!![i].province ?: ""
                        }
                    }
                setIndicatorVisibility()
            }
            "city_select_change" -> {//帅选城市改变
                Log.i("HomeFragment", "===city_select_change")
                citys = ArrayList()
                citys = CityUtils.selectCitys
                viewpagerAdapter.notifyDataSetChanged()
                requireView().findViewById<CustomViewPager>(R.id.viewpager).offscreenPageLimit = 1
                // A changed selection always returns to the first page, and the header is taken
                // from index 0.
                requireView().findViewById<CustomViewPager>(R.id.viewpager).currentItem = 0
                requireView().findViewById<AppCompatTextView>(R.id.tvHeadAddress).text =
                    when {
                        !TextUtils.isEmpty(citys!![0].district) -> {
                            citys!![0].district
                        }
                        !TextUtils.isEmpty(citys!![0].city) -> {
                            citys!![0].city
                        }
                        else -> {
                            citys!![0].province ?: ""
                        }
                    }
                setIndicatorVisibility()
            }
        }
    }


    /**
     * Resets the toolbar background that `change` may have tinted.
     */
    fun setTrans() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color
                .transparent))
    }

    /**
     * Reads the outer `citys` on every call, so each reload of the list is seen here after
     * `notifyDataSetChanged`.
     */
    inner class MyViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return citys!!.size
        }

        override fun getItem(position: Int): Fragment {
            // Each page is a `QQHomeCityWeatherFragment` created with the value 1 and the city at
            // that position.
            return (QQHomeCityWeatherFragment.getInstance(1,
                citys!![position]
            )
                    )
        }

        override fun getItemPosition(obj: Any): Int {
            // Reports every page as gone, so `notifyDataSetChanged` destroys and rebuilds all
            // pages. Without this, existing pages would keep showing the previous cities after the
            // list changed.
            return PagerAdapter.POSITION_NONE
        }
    }
}
