/*
 * Fills the title bar from the "title" extra and makes the back icon finish the screen. It loads
 * the "url" extra into a WebView with JavaScript enabled.
 */
package com.wx.calendar.swing.ui.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.wx.calendar.swing.R
import com.wx.calendar.swing.ui.base.BaseActivity

/** A web page with a title bar: the "url" and "title" extras. */
class QQWebActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps pages the user follows inside this WebView instead of a
        // browser.
        webView.webViewClient = WebViewClient()
        // Without a url extra the method returns early and the page stays blank.
        webView.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
