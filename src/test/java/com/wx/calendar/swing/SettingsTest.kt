/*
 * Robolectric tests of the settings screen QQProtectActivity and the screens and dialogs it leads
 * to: the push switch, agreement pages, feedback, the update check, account removal, about, and
 * the permission and maker-specific settings jumps. open builds a fresh settings screen, and next
 * pops the next intent started anywhere, through the application's shadow. idle advances the main
 * looper's clock by a given number of ms; the timed steps, the 500 ms guide and the 3 s exit, rely
 * on it. Server-backed flows use the stub server from AppTestBase and wait with idleUntil.
 */
package com.wx.calendar.swing

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.ResolveInfo
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.talrevo.base.YSky
import com.wx.calendar.swing.dialog.BZDialog
import com.wx.calendar.swing.dialog.ZSDeleteDialog
import com.wx.calendar.swing.dialog.ZSDeleteUserDialog
import com.wx.calendar.swing.dialog.ZSNewVersionDialog
import com.wx.calendar.swing.ui.mine.QQAboutUsActivity
import com.wx.calendar.swing.ui.mine.QQFeedbackActivity
import com.wx.calendar.swing.ui.mine.QQProtectActivity
import com.wx.calendar.swing.ui.mine.UsageDialogActivity
import com.wx.calendar.swing.ui.webview.QQWebActivity
import com.wx.calendar.swing.util.AppSizeUtils.isUpdata
import com.wx.calendar.swing.util.MmkvTUtil
import com.wx.calendar.swing.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.time.Duration

class SettingsTest : AppTestBase() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun open() = Robolectric.buildActivity(QQProtectActivity::class.java).setup().get()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Reads intents in start order from the application's shadow, so starts by any activity are
     * seen; null when none is pending.
     */
    private fun next() = shadowOf(app).nextStartedActivity
    /**
     * idleFor also runs tasks posted with a delay that ends inside the window.
     */
    private fun idle(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The stored consent flag, false when unset.
     */
    private fun agreed() = SPUtils.getInstance("app_config").getBoolean("agreement_status", false)

    /** A settings jump, then 500 ms later the guide; the jump's intent (null when there was none). */
    private fun jump(a: Activity, id: Int): Intent? {
        // The row starts its settings intent at once; the guide screen follows only after 500 ms
        // of looper time.
        a.click(id)
        val settings = next()
        idle(500)
        // The guide must be the next start after the settings intent.
        assertEquals(UsageDialogActivity::class.java.name, next().component!!.className)
        return settings
    }

    @Test
    fun pushSwitchShowsFlipsAndStoresAfterTheInterstitial() {
        // Push is stored as on before the screen reads it, so the switch opens selected.
        MmkvTUtil.set("person_push", true)
        YSky.init(app)
        // With YSky initialised and set to show, the tap first goes through it before the switch
        // changes.
        YSky.setYIsShow(true)
        val check = open().findViewById<ImageButton>(R.id.iv_check)
        assertTrue(check.isSelected)
        check.performClick()
        assertTrue("waits for the interstitial to close", check.isSelected)
        // idle(0) runs the callbacks already posted; after that the switch flips and the stored
        // value becomes false.
        idle(0)
        assertFalse(check.isSelected)
        assertFalse(MmkvTUtil.getBoolean("person_push"))
    }

    @Test
    fun agreementRowsOpenTheStoredPageOrSayThereIsNone() {
        val a = open()
        // With no URL stored, the privacy row only shows a toast and starts nothing.
        a.click(R.id.tv_privacy)
        assertEquals("暂未获取到隐私协议，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertNull(next())
        idle(1000)
        mapOf(R.id.tv_privacy to "privacy_agreement", R.id.tv_user_agreement to "user_agreement",
            R.id.tv_sdk_list to "sdk_list_agreement", R.id.tv_info_list to "detailed_list_agreement").forEach { (id, key) ->
            MmkvTUtil.set(key, "https://a.example/$key")
            a.click(id)
            val web = next()
            assertEquals(QQWebActivity::class.java.name, web.component!!.className)
            assertEquals("https://a.example/$key", web.getStringExtra("url"))
        }
    }

    private fun feedbackScreen(): QQFeedbackActivity {
        val a = open()
        a.click(R.id.tv_feedback)
        // The intent from the feedback row is used to build the feedback screen.
        return Robolectric.buildActivity(QQFeedbackActivity::class.java, next()).setup().get()
    }

    private fun QQFeedbackActivity.submit(content: String) {
        // Contact is always the same number, so only the content varies between cases.
        findViewById<EditText>(R.id.et_content).setText(content)
        findViewById<EditText>(R.id.et_contact).setText("13800000000")
        click(R.id.tv_submit)
    }

    @Test
    fun feedbackIsStoredByTheServerAndTheScreenCloses() {
        val f = feedbackScreen()
        f.submit("希望增加节气提醒")
        // The screen finishes only after the server has answered, so the test waits on that.
        idleUntil { f.isFinishing }
        // api.feedback keeps the JSON bodies the server received; the last one must carry both
        // fields.
        assertEquals("希望增加节气提醒", api.feedback.last()["content"].asString)
        assertEquals("13800000000", api.feedback.last()["contact"].asString)
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyFeedbackIsNotSentAndAServerErrorIsShown() {
        val f = feedbackScreen()
        // Clearing lastHeaders lets the test see whether any request was sent at all.
        api.lastHeaders = null
        f.submit("")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        idle(100)
        // Empty content is stopped before any request goes out.
        assertNull(api.lastHeaders)
        // A single space gets past the empty check and is sent; the expected failure toast shows,
        // and the screen stays open.
        f.submit(" ")
        idleUntil { ShadowToast.getTextOfLatestToast() == "提交失败，请稍后再试" }
        assertFalse(f.isFinishing)
    }

    @Test
    fun updateCheckShowsTheServersNewVersionAndOpensItsDownload() {
        val a = open()
        a.click(R.id.tv_update)
        // Waits until the latest dialog is the new-version dialog built from the server's reply.
        idleUntil { dialog() is ZSNewVersionDialog }
        val d = dialog()!!
        assertTrue(d.text(R.id.tv_message).startsWith("发现新版本 v1.2.0\n\n1. 新增天气趋势"))
        // An optional update can be dismissed.
        assertTrue(shadowOf(d).isCancelable)
        d.findViewById<View>(R.id.tv_sure).performClick()
        // Confirming starts ACTION_VIEW on the download URL.
        val download = next()
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://app-api.calendar.example/download/calendar-1.2.0.apk", download.dataString)
    }

    @Test
    fun updateBranches() {
        val dir = Files.createTempDirectory("config")
        // Points the property at a temporary directory; each check below writes its config.json
        // there.
        System.setProperty("calendar.api.data", dir.toString())
        fun check(status: Int, configValue: String): Dialog? {
            // configValue is JSON-encoded as a string with Gson, so the info object travels as an
            // escaped string inside the entry.
            val entry = """{"status":$status,"configValue":${com.google.gson.Gson().toJson(configValue)}}"""
            // A negative status writes an empty object, leaving the entry out entirely.
            Files.writeString(dir.resolve("config.json"), if (status < 0) "{}" else """{"version_message_info":$entry}""")
            ShadowToast.reset()
            val a = open()
            a.click(R.id.tv_update)
            // Waits on the screen's updateJob rather than on a dialog, since most of these cases
            // show none.
            idleUntil { a.updateJob!!.isCompleted }
            return dialog()
        }
        fun info(version: String, must: Boolean) =
            """{"versionId":"$version","versionBody":"b","downloadUrl":"https://d.example/a.apk","mustUpdate":$must}"""
        try {
            val latest = "您已是最新版本"
            // No dialog for status 0 even with a newer version, for a missing entry, for
            // unparsable configValue (the only case with the failure toast), or for 0.9.9, older
            // than the app's 1.0.0.
            for ((status, value, toast) in listOf(Triple(0, info("9.0", false), latest), Triple(-1, "", latest),
                    Triple(1, "{bad", "检查更新失败，请稍后再试"), Triple(1, info("0.9.9", false), latest))) {
                assertNull("$status $value", check(status, value))
                assertEquals(toast, ShadowToast.getTextOfLatestToast())
            }
            // A must-update entry gives a dialog that cannot be cancelled, hides its cancel
            // button, and stays showing after confirm.
            val must = check(1, info("2.0", true))!!
            assertFalse(shadowOf(must).isCancelable)
            assertEquals(View.GONE, must.findViewById<View>(R.id.tv_cancel).visibility)
            must.findViewById<View>(R.id.tv_sure).performClick()
            assertTrue(must.isShowing)
        } finally {
            // Cleared even when an assertion fails, so the property does not carry over into later
            // tests in the same JVM.
            System.clearProperty("calendar.api.data")
        }
    }

    @Test
    fun isUpdataComparesDottedVersionsPartByPart() {
        // Parts are compared as numbers, so 9 < 10 in 1.9 vs 1.10; a missing part counts as 0,
        // which makes 1.2 vs 1.2.0 equal, not an update.
        assertTrue(isUpdata("1.0.0", "1.2.0"))
        assertTrue(isUpdata("1.9", "1.10"))
        assertTrue(isUpdata("1.2", "1.2.1"))
        assertFalse(isUpdata("1.2.1", "1.2"))
        assertFalse(isUpdata("1.2", "1.2.0"))
        assertFalse(isUpdata("2.0", "1.9.9"))
    }

    @Test
    fun unregisterTakesTwoStepsAndRevokeClosesTheAppAfter3s() {
        // Both rows end the same way; only unregister asks twice.
        for (row in listOf(R.id.tv_unregister, R.id.tv_revoke)) {
            // Consent is set first so that its clearing can be seen at the end.
            SPUtils.getInstance("app_config").put("agreement_status", true)
            val a = open()
            a.click(row)
            if (row == R.id.tv_unregister) {
                assertTrue(dialog() is ZSDeleteDialog)
                val first = dialog()!!
                first.findViewById<View>(R.id.tv_sure).performClick()
                // The first confirm replaces the dialog with a second one of the same class, which
                // is still showing.
                assertTrue(dialog() !== first && dialog() is ZSDeleteDialog && dialog()!!.isShowing)
                assertEquals("请再次确认：注销后账号无法恢复，并将退出应用。", dialog()!!.text(R.id.tv_message))
            } else {
                assertTrue(dialog() is ZSDeleteUserDialog)
            }
            dialog()!!.findViewById<View>(R.id.tv_sure).performClick()
            // The app exits 3 s after the final confirm: at 2900 ms the screen is still open, at
            // 3000 ms it is finishing, and consent has been cleared.
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith("3s后将自动退出应用"))
            idle(2900)
            assertFalse(a.isFinishing)
            idle(100)
            assertTrue(a.isFinishing)
            assertFalse(agreed())
        }
    }

    @Test
    fun aboutUsShowsTheVersion() {
        open().click(R.id.tv_about)
        val about = Robolectric.buildActivity(QQAboutUsActivity::class.java, next()).setup().get()
        // The version shown is the app's, 1.0.0, which the update cases above compare against.
        assertEquals("版本 v1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun permissionRowsOpenTheirSettingsThenTheGuide() {
        val a = open()
        // While the permission is granted, the storage row shows no dialog.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        a.click(R.id.tv_storage)
        assertNull(dialog())
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE)
        idle(1000)
        a.click(R.id.tv_storage)
        // The denial is delivered by hand with the request code the screen used; the screen then
        // shows BZDialog.
        a.onRequestPermissionsResult(shadowOf(a).lastRequestedPermission.requestCode, arrayOf(READ_EXTERNAL_STORAGE), intArrayOf(PERMISSION_DENIED))
        assertTrue(dialog() is BZDialog && dialog()!!.isShowing)

        // jump returns the settings intent, checked here by its action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, jump(a, R.id.tv_notification)!!.action)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, jump(a, R.id.tv_battery)!!.action)
        // The usage row starts its settings for result, with the screen's own request code.
        a.click(R.id.tv_usage)
        val usage = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.intent.action)
        assertEquals(a.RESULT_ACTION_USAGE_ACCESS_SETTINGS, usage.requestCode)
        // Once set up, the guide's frame animation is running.
        val guide = Robolectric.buildActivity(UsageDialogActivity::class.java).setup().get()
        assertTrue((guide.findViewById<ImageView>(R.id.iv_usage_anim).drawable as AnimationDrawable).isRunning)
    }

    @Test
    fun makersManagersFollowTheManufacturer() {
        // Sets the reported manufacturer, then returns the package the jump targets, or its action
        // when it has no component, or null when nothing was started.
        fun jumpOn(maker: String, row: Int): String? {
            ShadowBuild.setManufacturer(maker)
            val settings = jump(open(), row) ?: return null
            return settings.component?.packageName ?: settings.action
        }
        assertEquals("com.vivo.permissionmanager", jumpOn("vivo", R.id.tv_float))
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, jumpOn("Xiaomi", R.id.tv_float))
        assertEquals("com.miui.securitycenter", jumpOn("Xiaomi", R.id.tv_auto_start))
        assertEquals("com.vivo.permissionmanager", jumpOn("vivo", R.id.tv_background))
        // For this maker the auto-start row starts no settings screen, but the guide still
        // follows.
        assertNull(jumpOn("HUAWEI", R.id.tv_auto_start))
        // Without MIUI's manager the app's details screen opens instead.
        shadowOf(app).checkActivities(true)
        // Only the app-details intent for this package is registered, so the jump falls back to
        // it.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, jumpOn("Xiaomi", R.id.tv_background))
    }
}
