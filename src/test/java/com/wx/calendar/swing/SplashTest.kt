/*
 * Drives the splash screen, SplashActivityZs, under Robolectric and checks several things: the
 * agreement dialog and where agreeing or declining leads, which agreement links get stored, and
 * the permission explanations and requests for the lm_huawei channel. It then checks two screens
 * outside the splash: the main screen's tab switching and a search list whose click waits for an
 * ad. Each test launches a fresh activity with launch() and advances the main looper by hand,
 * because delayed tasks and dialogs only run when the looper is idled. Dialogs are read back
 * through ShadowDialog and started activities through startedMain. Stored choices are read through
 * SPUtils and MmkvTUtil, and they last across launches in one test, so a second launch sees what
 * the first one saved.
 */
package com.wx.calendar.swing

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrevo.base.YSky
import com.wx.calendar.swing.ui.MainActivity
import com.wx.calendar.swing.ui.home.QQAlmanacFragment
import com.wx.calendar.swing.ui.home.QQHomeFragment
import com.wx.calendar.swing.ui.home.QQYJDetailActivity
import com.wx.calendar.swing.ui.home.QQYJSearchActivity
import com.wx.calendar.swing.ui.splash.SplashActivityZs
import com.wx.calendar.swing.util.MmkvTUtil
import com.wx.calendar.swing.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.time.Duration

class SplashTest : AppTestBase() {
    /**
     * Re-read on every use, so each call acts on the shadow of the current main looper. idle()
     * runs what is due now, and idleFor also moves the virtual clock forward.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * setup() runs create, start, resume and the first layout, so a dialog shown during those
     * steps can be read straight after this returns.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivityZs::class.java).setup().get()

    /**
     * Reads only from the most recent dialog. If no dialog has been shown since the last reset,
     * getLatestDialog() gives null and this call throws.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    private fun setChannel(channel: String) {
        val app = RuntimeEnvironment.getApplication()
        // Changes the meta-data of the package info that the package manager hands out, so code
        // that reads the channel key afterwards sees the new value. The manifest needs a meta-data
        // bundle for this to work, since a null bundle here throws.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putString("UMENG_CHANNEL", channel)
    }

    /** The MainActivity intent among those the activity started (permission requests are some too). */
    private fun startedMain(activity: android.app.Activity): android.content.Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == MainActivity::class.java.name }

    /** Answers the last request the way the system does, which also ends it, so that a next request is asked. */
    private fun answerPermissions(activity: FragmentActivity, granted: Boolean) {
        // If nothing has been requested yet, lastRequestedPermission is null and the next lines
        // throw.
        val request = shadowOf(activity).lastRequestedPermission
        // Every permission in the request gets the same answer, so a request for several
        // permissions cannot be granted in part.
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = android.content.Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size) { result })
        // The "@android:requestPermissions:" prefix makes Activity route this result to the
        // permission-result callback instead of onActivityResult. The request code has to match
        // the one the activity asked with.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, android.app.Activity.RESULT_OK, answer)
    }

    @Test
    fun agreeingOpensTheMainScreenAndIsRemembered() {
        val splash = launch()
        // The agree button sits in the dialog that the splash put up during setup.
        dialogText(R.id.tv_agree).performClick()
        // Advances virtual time by three seconds so that any delayed work posted after the click
        // runs before the started activities are read.
        looper.idleFor(Duration.ofSeconds(3))
        val home = startedMain(splash)!!
        // The splash opens tab 0 and names itself with tag "splash" and fromTag 1. The defaults -1
        // and 0 make a missing extra fail these checks.
        assertEquals(0, home.getIntExtra("index", -1))
        assertEquals("splash", home.getStringExtra("tag"))
        assertEquals(1, home.getIntExtra("fromTag", 0))
        assertTrue(splash.isFinishing)
        // The agreement is kept under agreement_status in the app_config preferences, and the
        // second launch below relies on it.
        assertTrue(SPUtils.getInstance("app_config").getBoolean("agreement_status", false))

        // Clears the dialog record so that the null check below only sees dialogs from the second
        // launch.
        ShadowDialog.reset()
        val again = launch()
        assertNull("no agreement dialog once agreed", ShadowDialog.getLatestDialog())
        looper.idleFor(Duration.ofSeconds(3))
        assertNotNull(startedMain(again))
    }

    @Test
    fun decliningClosesTheSplash() {
        val splash = launch()
        dialogText(R.id.tv_disagree).performClick()
        // Declining finishes the splash at once, before any idling.
        assertTrue(splash.isFinishing)
        // Six seconds is twice the wait used when agreeing, which shows that no delayed start of
        // MainActivity is still pending.
        looper.idleFor(Duration.ofSeconds(6))
        assertNull(startedMain(splash))
        assertFalse(SPUtils.getInstance("app_config").getBoolean("agreement_status", false))
    }

    @Test
    fun agreementUrlsAreStoredByProtocolType() {
        launch()
        // Waits on the detailed-list key and then expects all four links, so the test relies on
        // them being stored in the same pass.
        idleUntil { MmkvTUtil.getString("detailed_list_agreement") != null }
        // Each protocol type has its own key: privacy, user, sdk list and detailed list, all under
        // one base path.
        val base = "https://app-api.calendar.example/agreement/"
        assertEquals(base + "privacy.html", MmkvTUtil.getString("privacy_agreement"))
        assertEquals(base + "user.html", MmkvTUtil.getString("user_agreement"))
        assertEquals(base + "sdk-list.html", MmkvTUtil.getString("sdk_list_agreement"))
        assertEquals(base + "personal-info.html", MmkvTUtil.getString("detailed_list_agreement"))
    }

    @Test
    fun aFailedFetchKeepsTheStoredUrls() {
        // Seeds an older privacy link so the test can show that a failed fetch leaves it in place.
        MmkvTUtil.set("privacy_agreement", "https://old.example/privacy")
        val host = System.getProperty("calendar.api.host")
        // Port 0 takes a free port, and closing the socket at once leaves nothing listening there,
        // so the app's requests are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The host has to be changed before launch(), since that is when the fetch starts.
        System.setProperty("calendar.api.host", "http://127.0.0.1:$closedPort/")
        try {
            launch()
            val end = System.currentTimeMillis() + 1500
            // Idles by wall-clock time, not looper time, so work done off the main thread gets
            // real time to fail and post its result back.
            while (System.currentTimeMillis() < end) looper.idle()
        } finally {
            System.setProperty("calendar.api.host", host)
        }
        assertEquals("https://old.example/privacy", MmkvTUtil.getString("privacy_agreement"))
        // No user link was stored before, and none appears after the failed fetch.
        assertNull(MmkvTUtil.getString("user_agreement"))
    }

    @Test
    fun lmChannelExplainsAndAsksThePermissionsBeforeHome() {
        setChannel("lm_huawei")
        // Presetting the agreement skips the agreement dialog, so the splash goes straight to the
        // permission step.
        SPUtils.getInstance("app_config").put("agreement_status", true)
        val splash = launch()
        // After 600 ms, the explanation dialog for the phone permission is showing together with
        // its system request.
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(splash.getString(R.string.permission_phone), dialogText(R.id.tv_permission_desc).text)
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(splash).lastRequestedPermission.requestedPermissions[0])
        // Denying the phone permission does not end the flow: the storage explanation and request
        // follow, and MainActivity is still not started.
        answerPermissions(splash, false)
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(splash.getString(R.string.permission_storage), dialogText(R.id.tv_permission_desc).text)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(splash).lastRequestedPermission.requestedPermissions[0])
        assertNull(startedMain(splash))
        answerPermissions(splash, true)
        // The splash only goes on to MainActivity once the last request has been answered.
        looper.idleFor(Duration.ofSeconds(3))
        assertNotNull(startedMain(splash))
    }

    @Test
    fun lmChannelPermissionRules() {
        setChannel("lm_huawei")
        SPUtils.getInstance("app_config").put("agreement_status", true)
        // Within 2 days of the last request: straight on, nothing asked.
        MmkvTUtil.setLong("permission", System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        val recent = launch()
        looper.idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(recent).lastRequestedPermission)
        assertNotNull(startedMain(recent))

        // Later than that: asked again, but each explanation dialog only once per install.
        MmkvTUtil.setLong("permission", System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L)
        // Marks the explanation dialogs as already shown, so the request below comes with no
        // dialog at all.
        MmkvTUtil.set("permissdialog_isShow", true)
        ShadowDialog.reset()
        val later = launch()
        looper.idleFor(Duration.ofMillis(600))
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(later).lastRequestedPermission.requestedPermissions[0])
        // The "vivo" channels never ask.
        setChannel("lm_vivo")
        // A stored time of 0 makes the last request look long past, so only the channel can keep
        // the request away.
        MmkvTUtil.setLong("permission", 0L)
        val vivo = launch()
        assertNull(shadowOf(vivo).lastRequestedPermission)
    }

    @Test
    fun mainScreenStartsOnTheIndexTabAndSwitches() {
        // Extra "index" 2 picks the starting tab. Tab fragments are tagged tab<N> and are added
        // only when first shown, so tab0 is absent.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val fragments = main.supportFragmentManager
        assertTrue(fragments.findFragmentByTag("tab2") is QQHomeFragment)
        assertNull(fragments.findFragmentByTag("tab0"))
        // toWelfare(1) switches to tab 1. It adds that tab's fragment and hides, rather than
        // removes, the one shown before.
        main.toWelfare(1)
        assertTrue(fragments.findFragmentByTag("tab1") is QQAlmanacFragment)
        assertFalse(fragments.findFragmentByTag("tab1")!!.isHidden)
        assertTrue(fragments.findFragmentByTag("tab2")!!.isHidden)
        // The matching view in the bottom bar is marked selected.
        assertTrue(main.findViewById<TextView>(R.id.tab_almanac).isSelected)
    }

    @Test
    fun adsGateTheActionUntilTheAdCloses() {
        val search = Robolectric.buildActivity(QQYJSearchActivity::class.java).setup().get()
        // A lambda, so the row at adapter position 1 is looked up again for each click.
        val firstItem = { search.findViewById<RecyclerView>(R.id.rv_yj).findViewHolderForAdapterPosition(1)!!.itemView }
        firstItem().performClick()
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(QQYJDetailActivity::class.java.name, opened.component!!.className)
        // The tapped row's text is passed to the detail screen as the content extra.
        assertEquals("嫁娶", opened.getStringExtra("content"))

        YSky.init(search)
        // With YSky initialised and showing turned on, the same click is held back until the
        // looper runs.
        YSky.setYIsShow(true)
        firstItem().performClick()
        assertNull("waits for the ad", shadowOf(search).nextStartedActivity)
        // Idling lets the ad finish, and only then does the detail screen start.
        looper.idle()
        assertEquals(QQYJDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }
}
