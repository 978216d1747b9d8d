package com.wx.calendar.swing

import app.address.province.data.repository.AddressRepository
import app.address.province.data.repository.SettingsRepository
import app.repository.datasource.ZSRemoteDataSource
import com.wx.calendar.swing.api.QQRetrofitClient
import com.wx.calendar.swing.vm.ZSFeedbackViewModel
import com.wx.calendar.swing.vm.ZSMainViewModel
import com.wx.calendar.swing.vm.ZSSplashViewModel
import com.wx.calendar.swing.vm.ZSWeatherViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import repository.FeedbackRepository
import repository.WeatherRepository

class AppWiringTest : AppTestBase() {

    @Test
    fun everyDefinitionResolvesToItsOwnType() {
        val koin = GlobalContext.get()
        listOf(ZSFeedbackViewModel::class, ZSSplashViewModel::class, ZSMainViewModel::class, ZSWeatherViewModel::class).forEach {
            val first: Any = koin.get(it)
            assertTrue(it.isInstance(first))
            assertNotSame("view models are new per lookup", first, koin.get<Any>(it))
        }
        listOf(ZSRemoteDataSource::class, FeedbackRepository::class, AddressRepository::class, SettingsRepository::class,
            WeatherRepository::class).forEach {
            val first: Any = koin.get(it)
            assertTrue(it.isInstance(first))
            assertSame("repositories are single", first, koin.get<Any>(it))
        }
    }

    @Test
    fun requestsCarryTheCommonHeaders() {
        val result = runBlocking { QQRetrofitClient(1).service.getAgreementConfig() }
        assertEquals(200, result.code)
        val headers = api.lastHeaders
        assertEquals("qqrl", headers.getFirst("reqAppSource"))
        assertEquals("100", headers.getFirst("appver"))
        assertEquals(android.os.Build.MANUFACTURER.lowercase(), headers.getFirst("brand"))
        assertTrue(headers.getFirst("reqtime").toLong() > 0)
        assertEquals("", headers.getFirst("reqimei"))
        assertEquals("", headers.getFirst("channel"))
    }
}
