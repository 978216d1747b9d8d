package com.wx.calendar.swing

import android.os.Looper
import apistub.ApiStubServer
import com.talrevo.base.YSky
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each test gets a new app (which starts Koin), pointed at the stub API server. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    @Before
    fun pointAppAtStubServer() {
        api
    }

    @After
    fun stopApp() {
        stopKoin()
        YSky.setYIsShow(false)
    }

    /** Runs the main looper until done() holds: work on other threads posts back to it. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    companion object {
        val api: ApiStubServer by lazy { ApiStubServer.start() }
    }
}
