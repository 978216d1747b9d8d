package com.wx.calendar.swing.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.wx.calendar.swing.app.QQMyApplication
import com.wx.calendar.swing.bean.AdressManagerBean
import java.io.IOException
import java.util.Observable
import java.util.Observer
import kotlin.concurrent.thread

/** Finds the device's city; its observer is told on the main thread once city is set. */
class LocationUtils private constructor() : Observable() {
    /** The located city: state 1 when its address was found and matched to a city of the list. */
    var city = AdressManagerBean()
    val geocoder by lazy { Geocoder(QQMyApplication.context) }

    /** The one observer: a new one replaces the last. */
    fun setObserver(observer: Observer) {
        deleteObservers()
        addObserver(observer)
    }

    /** Takes the last known location (needs the location permission) and looks up its address. */
    fun startLocation() {
        val context = QQMyApplication.context
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time } ?: return
        thread {
            val address = try {
                geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
            val found = CityUtils.findCity(address?.locality ?: address?.subAdminArea)
            city = AdressManagerBean(address?.adminArea, found?.city ?: address?.locality, address?.subLocality, found?.cityId,
                if (found != null) 1 else 0)
            Handler(Looper.getMainLooper()).post {
                setChanged()
                notifyObservers()
            }
        }
    }

    companion object {
        private val instance = LocationUtils()

        @JvmStatic
        fun getInstance(): LocationUtils = instance
    }
}
