/*
 * Runs the splash flow. The user first accepts the agreement dialog, then some channels are asked
 * for phone and storage permissions, and finally MainActivity is started. Agreement URLs are
 * fetched on an IO coroutine and stored in MMKV by protocol type. The jump to MainActivity waits
 * for two separate events, the remote config callback and next(). The flags isGetLASwitch and
 * isLoaSplash record which event came first, so that the later one schedules the 2-second jump.
 */
package com.wx.calendar.swing.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent

import com.talrevo.base.YSky
import com.talrevo.base.yok.YOkCallBack
import com.talrevo.base.yuts.YMmkvUtils
import com.talrevo.dst.aty.base.ZMSplashVMActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wx.calendar.swing.R
import com.wx.calendar.swing.api.QQApiConstantsKt.NEW_URL
import com.wx.calendar.swing.api.QQApiResult
import com.wx.calendar.swing.api.QQApiService
import com.wx.calendar.swing.api.QQRetrofitClient
import com.wx.calendar.swing.app.QQMyApplication
import com.wx.calendar.swing.bean.AgreementqConfig
import com.wx.calendar.swing.ui.MainActivity
import com.wx.calendar.swing.util.ChannelUtil
import com.wx.calendar.swing.util.CityUtils
import com.wx.calendar.swing.util.LocationUtils
import com.wx.calendar.swing.util.MmkvTUtil
import com.wx.calendar.swing.util.SPUtils
import com.wx.calendar.swing.vm.ZSSplashViewModel

import java.util.Date
import java.util.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashActivityZs : ZMSplashVMActivity<ZSSplashViewModel>() {

    /**
     * Main-thread handler that holds every delayed jump to MainActivity. onDestroy clears it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Tab index passed on to MainActivity. next() copies it from the launching intent's "index"
     * extra, which defaults to 0.
     */
    private var index = 0
    /**
     * The only jump task. The 2-second reschedules remove it first, so the earlier 5-second post
     * does not also fire.
     */
    private val mGoMainTask = Runnable {
        toHome(index)
    }

    private var isLocation = false
    /**
     * Set once the remote config callback has run.
     */
    private var isGetLASwitch = false
    /**
     * Set by next() when it runs before the config arrives, so that getAllConfigFinish schedules
     * the jump itself.
     */
    private var isLoaSplash = false

    /**
     * A city with state 1 is saved through CityUtils, and isLocation is true only when that update
     * returns 1. Any other state sets it to false.
     */
    private val observer = Observer { o, _ ->
        val city = (o as LocationUtils).city
        if (city.state == 1) {
            isLocation = CityUtils.updateLocation(city) == 1
        } else {
            isLocation = false
        }
    }

    /**
     * Explanation dialog shown during an open permission request. It is set to null once the
     * request answers.
     */
    private var premissDia: PermissionDialog? = null

    val phonePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)

    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission() {
        getAllConfig1()
        // 非 lm 渠道或 vivo 渠道直接进入
        if (!ChannelUtil.getChannel(this).contains("lm") || ChannelUtil.getChannel(this).contains("vivo")) {
            next()
            return
        } else if (Date().time  - MmkvTUtil.getLong("permission", 0L) > 2 * 24 * 60 * 60 * 1000) {
            MmkvTUtil.setLong("permission", Date().time)
        } else {
            next()
            return
        }

        // The dialog appears only on the first request ever, because the flag is stored right
        // after. Later requests run without it.
        if (!MmkvTUtil.getBoolean("permissdialog_isShow")) {
            premissDia = PermissionDialog(this, "0")
            // Delayed 500 ms. If the request answers sooner, its answer clears premissDia, so the
            // delayed show finds no dialog.
            Handler(Looper.getMainLooper()).postDelayed({
                premissDia?.show()
            }, 500)
            MmkvTUtil.set("permissdialog_isShow", true)
        }
        val rxPermissions = RxPermissions(this)
        // The answer is not read. Granted or denied, the storage request follows.
        rxPermissions.request(*phonePermissions)
            .subscribe {
                premissDia?.dismiss()
                premissDia = null
                checkAndRequestPermission2()
            }
    }

    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission2() {
        if (!MmkvTUtil.getBoolean("permissdialog_isShow1")) {
            premissDia = PermissionDialog(this, "1")
            Handler(Looper.getMainLooper()).postDelayed({
                premissDia?.show()
            }, 500)
            MmkvTUtil.set("permissdialog_isShow1", true)
        }
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(*storagePermissions)
            .subscribe {
                premissDia?.dismiss()
                premissDia = null
                // Both branches continue with next(), so a denial does not stop the splash.
                if (it.granted) {
                    next()
                } else {
                    next()
                }
            }
    }

    /**
     * Starts MainActivity with the tab index and source extras and clears the activities above it.
     * It then finishes the splash so it is not left in the back stack.
     */
    fun toHome(homeIndex: Int) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("tag", "splash")
        intent.putExtra("index", homeIndex)
        intent.putExtra("fromTag", 1)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    private fun createIntent(intentString: String): Intent {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.putExtra("intent", intentString)
        return intent
    }

    /**
     * On API 25 and later, registers four dynamic shortcuts once, guarded by "isShortcutCreated".
     * If any step throws, the exception is only printed and the flag stays unset, so a later call
     * tries again.
     */
    private fun createShortcut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                if (!SPUtils.getInstance().getBoolean("isShortcutCreated", false)) {
                    var shortcutManager = getSystemService(ShortcutManager::class.java)
                    // 快捷方式列表
                    var shotList: List<ShortcutInfo> = ArrayList()
                    //黄历
                    createShortcutInfo("黄历", "黄历", 0, R.mipmap.smoothcalendar_dw1, "lunar")?.let {
                        // Each non-null ShortcutInfo is appended by building a new list. Ranks 0
                        // to 3 follow the call order.
                        shotList = shotList+listOf(it) }
                    createShortcutInfo("实时天气", "实时天气", 1, R.mipmap.smoothcalendar_dw4, "weather")?.let {
                        shotList = shotList+ (listOf(it)) }
                    createShortcutInfo("资讯", "资讯", 2, R.mipmap.smoothcalendar_dw2, "news")?.let {
                        shotList = shotList+ (listOf(it)) }
                    createShortcutInfo("搞笑视频", "搞笑视频", 3, R.mipmap.smoothcalendar_dw3, "video")?.let {
                        shotList = shotList+ (listOf(it)) }
                    shortcutManager?.dynamicShortcuts = shotList
                    SPUtils.getInstance().put("isShortcutCreated", true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //创建快捷方式图标
    private fun createShortcutInfo(id: String, shortLabel: String, rank: Int, iconResId: Int, intentString: String): ShortcutInfo? {
        // Returns null below API 25. Otherwise the shortcut's intent opens MainActivity with an
        // "intent" extra that names the section.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val intent = createIntent(intentString)
            if (intent != null) {
                return ShortcutInfo.Builder(this, id)
                    .setShortLabel(shortLabel)
                    .setLongLabel(shortLabel)
                    .setRank(rank)
                    .setIcon(Icon.createWithResource(this, iconResId))
                    .setIntent(intent)
                    .build()
            }
        }
        return null
    }

    private fun getAgreementList() {
        // Runs on IO so the splash is not blocked. Errors are swallowed, which leaves any earlier
        // stored URLs in place.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val service: QQApiService = QQRetrofitClient(NEW_URL).service
                val agreementResult: QQApiResult<List<AgreementqConfig>> = service.getAgreementConfig()
                if (agreementResult.code == 200) {
                    if (agreementResult.data != null) {
                        // Each protocol type maps to one MMKV key: 1 is privacy, 2 is user, 7 is
                        // the SDK list and 8 is the detailed list. Other types are ignored, and a
                        // later entry of the same type overwrites an earlier one.
                        for (bean in agreementResult.data) {
                            if (bean != null && bean.protocolType != null && bean.protocolType == 1){
                                MmkvTUtil.set("privacy_agreement",bean.protocolUrl)
                            }
                            if (bean != null && bean.protocolType != null && bean.protocolType == 2){
                                MmkvTUtil.set("user_agreement",bean.protocolUrl)
                            }
                            if (bean != null && bean.protocolType != null && bean.protocolType == 7){
                                MmkvTUtil.set("sdk_list_agreement",bean.protocolUrl)
                            }
                            if (bean != null && bean.protocolType != null && bean.protocolType == 8){
                                MmkvTUtil.set("detailed_list_agreement",bean.protocolUrl)
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun initZMView(savedInstanceState: Bundle?) {
        getAgreementList()
        // The stored "agreement_status" skips the dialog on later launches. Declining finishes the
        // activity without storing anything, so the dialog returns on the next launch.
        if (SPUtils.getInstance("app_config").getBoolean("agreement_status", false)) {
            checkAndRequestPermission()
        } else {
            AgreementDialog.showAgreementDialog(this, object : AgreementDialog.AgreementCallBack {
                override fun onAgree() {
                    SPUtils.getInstance("app_config").put("agreement_status", true)
                    // Only channels whose name lacks "lm" run initOnAgree here. They report the
                    // click only when "agreementDialogIsClick" is set.
                    if (!ChannelUtil.getChannel(this@SplashActivityZs).contains("lm")) {
                        if (YMmkvUtils.getBoolean("agreementDialogIsClick")) {
                            YSky.reportAgreementClick()
                        }
                        (QQMyApplication.context as QQMyApplication).initOnAgree()
                    }

                    checkAndRequestPermission()
                }

                override fun onDisagree() {
                    finish()
                }

            })
        }
    }

    override fun initZMData() {

    }

    override fun getZMAllConfig() {
        // Sends the config request only for channel names containing "lm"; getAllConfig1 covers
        // every other channel. The boolean tells whether the device runs Android 12 or later.
        if (ChannelUtil.getChannel(this).contains("lm")) {
            YSky.reqYFirstSerConfig(
                object : YOkCallBack {
                    override fun finish() {
                        getAllConfigFinish()
                        initZMSplsh()
                    }
                },
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            )
        }
    }

    private fun getAllConfig1() {
        if (!ChannelUtil.getChannel(this).contains("lm")) {
            YSky.reqYFirstSerConfig(
                object : YOkCallBack {
                    override fun finish() {
                        getAllConfigFinish()
                        initZMSplsh()
                    }
                },
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            )
        }

    }

    /**
     * Example: next() runs at 1 s and posts the fallback for 6 s. The config arrives at 3 s, finds
     * isLoaSplash true, and replaces the fallback with a jump at 5 s.
     */
    private fun getAllConfigFinish() {
        isGetLASwitch = true
        if (isLoaSplash) {
            if (YSky.getYIsShow() && YSky.isYTagApp()) {
                loadSplash()
            } else {
                mHandler.removeCallbacks(mGoMainTask)
                mHandler.postDelayed(mGoMainTask, 2000L)
            }
        }
    }


    /**
     * Reached from every branch of the permission step. It posts a 5-second fallback first, so
     * MainActivity still opens if the config never answers.
     */
    fun next() {
        premissDia?.dismiss()
        index = intent.getIntExtra("index", 0)
        mHandler.postDelayed(mGoMainTask, 1000 * 5)
        setReportAndBj()
        YSky.deviceYActive()

        if (isGetLASwitch) {
            isLoaSplash = false
            // Both outcomes replace the fallback with a jump 2 seconds from now.
            if (YSky.getYIsShow() && YSky.isYTagApp()) {
                loadSplash()
            } else {
                mHandler.removeCallbacks(mGoMainTask)
                mHandler.postDelayed(mGoMainTask, 2000L)
            }
        } else {
            isLoaSplash = true
        }
    }

    private fun loadSplash() {
        mHandler.removeCallbacks(mGoMainTask)
        mHandler.postDelayed(mGoMainTask, 2000L)
    }

    override fun setZMLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun startZMObserve() {
    }

    private fun requestLocation() {
        // Attaches the observer above to the LocationUtils singleton, then starts locating.
        LocationUtils.getInstance().setObserver(observer)
        LocationUtils.getInstance().startLocation()
    }

    private val TAG = "Splash"

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending jump so startActivity and finish are not called after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun setReportAndBj() {
        // Writes the file through YSky only when it is absent and isYMarker() is true.
        if (!YSky.isYBjFileExistx() && YSky.isYMarker()) {
            YSky.writeYBjFilex(this)
        }
    }

    override fun initZMViewMode(): ZSSplashViewModel {
        return getViewModel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 屏蔽返回键
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
