package com.wx.calendar.swing.app

import android.app.Application
import android.content.Context
import app.address.province.factory.ViewModelModules
import com.talrevo.base.YSky
import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.util.SPUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class QQMyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        startKoin {
            androidContext(this@QQMyApplication)
            modules(ViewModelModules.allBindings)
        }
        // Consent given on an earlier launch: the services start at once.
        if (SPUtils.getInstance("app_config").getBoolean("agreement_status", false)) {
            initOnAgree()
        }
    }

    /**
     * Starts the analytics and ad services, which may run only once the user has agreed.
     */
    fun initOnAgree() {
        MobclickAgent.init(this)
        YSky.init(this)
    }

    companion object {
        @JvmStatic
        lateinit var context: Context

        private lateinit var instance: QQMyApplication

        @JvmStatic
        fun getInstance(): QQMyApplication = instance
    }
}
