/*
 * Checks how the app is assembled: the Koin definitions, the browser hand-off activity, the
 * registration and layout of the result screen, and the headers the Retrofit client adds. It runs
 * on AppTestBase, so Koin is started by the fresh app and the client talks to the stub API server.
 * That server's lastHeaders holds the headers of the latest request it received.
 */
package com.wx.calendar.swing

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import app.address.province.data.repository.AddressRepository
import app.dialog.home.HomeResultActivity
import app.address.province.data.repository.SettingsRepository
import app.repository.datasource.ZSRemoteDataSource
import com.wx.calendar.swing.api.QQRetrofitClient
import com.wx.calendar.swing.ui.home.QQBrowserActivity
import com.wx.calendar.swing.vm.ZSFeedbackViewModel
import com.wx.calendar.swing.vm.ZSMainViewModel
import com.wx.calendar.swing.vm.ZSSplashViewModel
import com.wx.calendar.swing.vm.ZSWeatherViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.FeedbackRepository
import repository.WeatherRepository

class AppWiringTest : AppTestBase() {

    @Test
    fun everyDefinitionResolvesToItsOwnType() {
        // GlobalContext holds the Koin instance the app started.
        val koin = GlobalContext.get()
        listOf(ZSFeedbackViewModel::class, ZSSplashViewModel::class, ZSMainViewModel::class, ZSWeatherViewModel::class).forEach {
            val first: Any = koin.get(it)
            assertTrue(it.isInstance(first))
            // A second lookup of a view model must give a different object, so these are factory
            // definitions.
            assertNotSame("view models are new per lookup", first, koin.get<Any>(it))
        }
        listOf(ZSRemoteDataSource::class, FeedbackRepository::class, AddressRepository::class, SettingsRepository::class,
            WeatherRepository::class).forEach {
            val first: Any = koin.get(it)
            assertTrue(it.isInstance(first))
            // The data source and repositories must give the same object on every lookup.
            assertSame("repositories are single", first, koin.get<Any>(it))
        }
    }

    @Test
    fun browserTrampolineHandsOffOnlyWhenABrowserIsInstalled() {
        // With no browser package resolvable, the activity finishes and starts nothing.
        val none = Robolectric.buildActivity(QQBrowserActivity::class.java).setup().get()
        assertTrue(none.isFinishing)
        assertNull(shadowOf(none).nextStartedActivity)

        val app = RuntimeEnvironment.getApplication()
        val browser = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.heytap.browser")
        // Registering a launcher entry for the browser package makes the package manager report it
        // as installed, so the activity now hands off to it.
        shadowOf(app.packageManager).addResolveInfoForIntent(browser, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.heytap.browser"; name = "Main" }
        })
        val handOff = Robolectric.buildActivity(QQBrowserActivity::class.java).setup().get()
        assertEquals("com.heytap.browser", shadowOf(handOff).nextStartedActivity.component!!.packageName)
        assertTrue(handOff.isFinishing)
    }

    @Test
    fun cleaningResultScreenIsRegisteredAndItsLayoutInflates() {
        val app = RuntimeEnvironment.getApplication()
        // resolveActivity returns null when the activity is not declared in the manifest.
        assertNotNull(app.packageManager.resolveActivity(Intent(app, HomeResultActivity::class.java), 0))
        val view = LayoutInflater.from(app).inflate(com.talrevo.dst.R.layout.xo_out_activity_home_reson, null)
        listOf(com.talrevo.dst.R.id.tv_midd, com.talrevo.dst.R.id.tv_end, com.talrevo.dst.R.id.home_reson_fy_content,
            com.talrevo.dst.R.id.iv_close).forEach { assertNotNull(view.findViewById<View>(it)) }
    }

    @Test
    fun requestsCarryTheCommonHeaders() {
        // runBlocking calls the suspend service method on the test thread and waits for the stub
        // server's reply.
        val result = runBlocking { QQRetrofitClient(1).service.getAgreementConfig() }
        assertEquals(200, result.code)
        // Headers the stub server recorded from the request just made.
        val headers = api.lastHeaders
        assertEquals("qqrl", headers.getFirst("reqAppSource"))
        assertEquals("100", headers.getFirst("appver"))
        // brand is the lowercased manufacturer, and reqtime must parse as a positive number.
        assertEquals(android.os.Build.MANUFACTURER.lowercase(), headers.getFirst("brand"))
        assertTrue(headers.getFirst("reqtime").toLong() > 0)
        // Under test, reqimei and channel are sent as empty values.
        assertEquals("", headers.getFirst("reqimei"))
        assertEquals("", headers.getFirst("channel"))
    }
}
