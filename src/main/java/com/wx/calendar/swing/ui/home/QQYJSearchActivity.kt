/*
 * Shows six grids of almanac terms (hot, marriage, life, business, building, sacrifice) and opens
 * QQYJDetailActivity for a tapped term. Each grid's list gets a title item first and then plain
 * items built from the matching string list. Two tabs set isChoose, which goes with the term as
 * the "type" extra. Every tap goes through loadGGInt, so an interstitial ad may come before the
 * detail screen opens.
 */
package com.wx.calendar.swing.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrevo.base.YSky
import com.talrevo.luck.listener.YResultCallBack
import com.talrevo.luck.na_and_vi.LuckSource
import com.wx.calendar.swing.R
import com.wx.calendar.swing.adapter.QQRcvGridTitleAdapter
import com.wx.calendar.swing.bean.GridItem
import com.wx.calendar.swing.ui.base.BaseActivity
import com.wx.calendar.swing.util.MmkvTUtil
import com.wx.calendar.swing.util.StatusBarUtil

class QQYJSearchActivity : BaseActivity() {
    /**
     * Selected tab. It is 1 by default and after tapping ll_title_yi, and 2 after tapping
     * ll_title_ji. The value is read only when a click callback builds its Intent.
     */
    var isChoose = 1

    //热门
    var dataList: MutableList<GridItem> = mutableListOf()

    //婚姻
    var dataList2: MutableList<GridItem> = mutableListOf()

    //生活
    var dataList3: MutableList<GridItem> = mutableListOf()

    //工商
    var dataList4: MutableList<GridItem> = mutableListOf()

    //建筑
    var dataList5: MutableList<GridItem> = mutableListOf()

    //祭祀
    var dataList6: MutableList<GridItem> = mutableListOf()
    /**
     * Term sources for the grids. A term can appear in more than one list, for example 嫁娶 in hot
     * and marriage, or 开市 in hot and business. Each copy sends the same text, so both open the
     * same detail content.
     */
    var hotList: List<String> =
        listOf("嫁娶", "入宅", "会亲友", "开市", "出行", "订盟", "置产", "盖屋", "祈福")
    var marriageList: List<String> =
        listOf("嫁娶", "纳采", "纳婿", "安床", "问名", "合帐")
    var lifeList: List<String> = listOf(
        "会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙"
    )
    var businessList: List<String> =
        listOf("开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产")
    var architectureList: List<String> =
        listOf("盖屋", "入宅", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井")
    var sacrificeList: List<String> =
        listOf("祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧")

    override fun setLayoutId(): Int {
        return R.layout.activity_yj_search
    }

    /**
     * All setup happens here, and the step order matters. Tab listeners and layout managers are
     * set before any adapter is attached. Then each of the six lists is filled and bound to its
     * own RecyclerView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Writes true under "isFirst" in MMKV every time this screen is created.
        MmkvTUtil.set("isFirst", true)
        StatusBarUtil.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.rl_top))
        StatusBarUtil.darkMode(this, false)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener {
            finish()
        })
        // Only the selection state and the two indicator views change here. The grids stay the
        // same, and the new value affects only the next term tap. INVISIBLE keeps the hidden
        // indicator's space in the layout.
        findViewById<LinearLayout>(R.id.ll_title_ji).setOnClickListener(View.OnClickListener {
            isChoose = 2
            findViewById<View>(R.id.view_ji).visibility = View.VISIBLE
            findViewById<View>(R.id.view_yi).visibility = View.INVISIBLE
        })
        findViewById<LinearLayout>(R.id.ll_title_yi).setOnClickListener(View.OnClickListener {
            isChoose = 1
            findViewById<View>(R.id.view_ji).visibility = View.INVISIBLE
            findViewById<View>(R.id.view_yi).visibility = View.VISIBLE
        })
        // Each of the six grids uses three columns.
        findViewById<RecyclerView>(R.id.rv_yj).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj2).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj3).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj4).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj5).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj6).layoutManager = GridLayoutManager(this, 3)
        // The title cell is marked with isTitle and carries an icon. Term cells leave drawableId
        // and isTitle at their defaults.
        val item = GridItem().also {
            it.text = "热门"
            it.drawableId = R.mipmap.yj_rm
            it.isTitle = true
        }

        // The title always sits at index 0. For the hot grid, 1 title plus 9 terms gives 10 items.
        dataList.add(item)
        hotList.forEach {
            val item = GridItem()
            item.text = it
            dataList.add(item)
        }
        val adapter = QQRcvGridTitleAdapter(this, dataList)
        // The adapter passes a nullable title string. It goes into "content" unchanged, even if it
        // is null.
        adapter.setOnClickLisenter(object : QQRcvGridTitleAdapter.OnClickLisenter {
            override fun click(title: String?) {
                loadGGInt {
                    // `intent` here is this activity's own intent property. Assigning it replaces
                    // what getIntent returns afterwards with the outgoing Intent.
                    intent = Intent(this@QQYJSearchActivity, QQYJDetailActivity::class.java)
                    // isChoose is read when the lambda runs, which may be after the ad closes. A
                    // tab switch made before then is what gets sent.
                    intent.putExtra("type", isChoose)
                    intent.putExtra("content", title)
                    startActivity(intent)
                }

            }
        })
        findViewById<RecyclerView>(R.id.rv_yj).adapter = adapter


        // Same pattern for marriage: 1 title plus 6 terms gives 7 items.
        val item2 = GridItem().also {
            it.text = "婚姻"
            it.drawableId = R.mipmap.yj_hy
            it.isTitle = true
        }
        dataList2.add(item2)
        marriageList.forEach {
            val item = GridItem()
            item.text = it
            dataList2.add(item)
        }
        val adapter2 = QQRcvGridTitleAdapter(this, dataList2)
        adapter2.setOnClickLisenter(object : QQRcvGridTitleAdapter.OnClickLisenter {
            override fun click(title: String?) {
                loadGGInt {
                    intent = Intent(this@QQYJSearchActivity, QQYJDetailActivity::class.java)
                    intent.putExtra("type", isChoose)
                    intent.putExtra("content", title)
                    startActivity(intent)
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj2).adapter = adapter2
        //生活
        val item3 = GridItem().also {
            it.text = "生活"
            it.drawableId = R.mipmap.yj_sh
            it.isTitle = true
        }
        // Life list: 1 title plus 12 terms gives 13 items.
        dataList3.add(item3)
        lifeList.forEach {
            val item = GridItem()
            item.text = it
            dataList3.add(item)
        }
        val adapter3 = QQRcvGridTitleAdapter(this, dataList3)
        adapter3.setOnClickLisenter(object : QQRcvGridTitleAdapter.OnClickLisenter {
            override fun click(title: String?) {
                loadGGInt {
                    intent = Intent(this@QQYJSearchActivity, QQYJDetailActivity::class.java)
                    intent.putExtra("type", isChoose)
                    intent.putExtra("content", title)
                    startActivity(intent)
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj3).adapter = adapter3

        //工商
        val item4 = GridItem().also {
            it.text = "工商"
            it.drawableId = R.mipmap.yj_gs
            it.isTitle = true
        }
        // Business list: 1 title plus 9 terms gives 10 items.
        dataList4.add(item4)
        businessList.forEach {
            val item = GridItem()
            item.text = it
            dataList4.add(item)
        }
        val adapter4 = QQRcvGridTitleAdapter(this, dataList4)
        adapter4.setOnClickLisenter(object : QQRcvGridTitleAdapter.OnClickLisenter {
            override fun click(title: String?) {
                loadGGInt {
                    intent = Intent(this@QQYJSearchActivity, QQYJDetailActivity::class.java)
                    intent.putExtra("type", isChoose)
                    intent.putExtra("content", title)
                    startActivity(intent)
                }

            }
        })
        findViewById<RecyclerView>(R.id.rv_yj4).adapter = adapter4

        //建筑
        val item5 = GridItem().also {
            it.text = "建筑"
            it.drawableId = R.mipmap.yj_jz
            it.isTitle = true
        }
        // Building list: 1 title plus 9 terms gives 10 items.
        dataList5.add(item5)
        architectureList.forEach {
            val item = GridItem()
            item.text = it
            dataList5.add(item)
        }
        val adapter5 = QQRcvGridTitleAdapter(this, dataList5)
        adapter5.setOnClickLisenter(object : QQRcvGridTitleAdapter.OnClickLisenter {
            override fun click(title: String?) {

                loadGGInt {
                    intent = Intent(this@QQYJSearchActivity, QQYJDetailActivity::class.java)
                    intent.putExtra("type", isChoose)
                    intent.putExtra("content", title)
                    startActivity(intent)
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj5).adapter = adapter5

        //祭祀
        val item6 = GridItem().also {
            it.text = "祭祀"
            it.drawableId = R.mipmap.yj_js
            it.isTitle = true
        }
        // Sacrifice list: 1 title plus 9 terms gives 10 items.
        dataList6.add(item6)
        sacrificeList.forEach {
            val item = GridItem()
            item.text = it
            dataList6.add(item)
        }
        val adapter6 = QQRcvGridTitleAdapter(this, dataList6)
        adapter6.setOnClickLisenter(object : QQRcvGridTitleAdapter.OnClickLisenter {
            override fun click(title: String?) {

                loadGGInt {
                    intent = Intent(this@QQYJSearchActivity, QQYJDetailActivity::class.java)
                    intent.putExtra("type", isChoose)
                    intent.putExtra("content", title)
                    startActivity(intent)
                }


            }
        })
        findViewById<RecyclerView>(R.id.rv_yj6).adapter = adapter6
    }



    /**
     * Empty. All data is built in initView.
     */
    override fun initData() {

    }

    // Shows an interstitial ad when enabled and runs the callback once it closes; otherwise runs it right away.
    fun loadGGInt(then: (() -> Unit)? = null) {
        // The ad path runs only when both YSky checks are true. If either is false, the callback
        // runs at once with no ad.
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            // The ad config is looked up by decoding the interstitial position key. The loader is
            // built with preload on and then loaded.
            LuckSource.Builder(
                this,
                YSky.findXBeanByPositionId(YSky.decode(YSky.XT_INTERSTITIAL))
            )
                .setPreload(true).setYResultCallBack(object : YResultCallBack{
                    // This is the only place the ad path continues to the callback. If onClose is
                    // never called, the detail screen never opens from this tap.
                    override fun onClose() {
                        then?.invoke()
                    }

                    // Success does nothing, so opening the detail screen waits for the ad to
                    // close.
                    override fun onSuccess() {

                    }

                }).builder().load()
        } else {
            // With the default null callback, nothing happens.
            then?.invoke()
        }
    }
}
