package com.wx.calendar.swing.api

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** Keeps the cookies the server sets, per host, for the app's run, and sends them back. */
object CookieClass {
    private val store = HashMap<String, List<Cookie>>()

    val cookieJar: CookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            synchronized(store) {
                val names = cookies.map { it.name }.toSet()
                store[url.host] = store[url.host].orEmpty().filter { it.name !in names } + cookies
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(store) {
            store[url.host].orEmpty().filter { it.expiresAt > System.currentTimeMillis() && it.matches(url) }
        }
    }
}
