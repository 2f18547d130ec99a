/*
 * Shows one web page whose address and title come from the intent, with JavaScript and DOM storage
 * enabled. Links inside the page load in the same WebView. The back key walks the page history
 * before it leaves the screen. The WebView is paused, resumed and destroyed together with the
 * activity.
 */
package com.ht.httg.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityWebBinding
import com.ht.httg.viewmodel.state.WebViewModel

/**
 * 描述：通用网页界面（协议、说明等）
 * Callers pass the address in "WEBVIEW_URL" and the title-bar text in "WEBVIEW_TITLE".
 */
class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun isContainBase(): Boolean = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(intent?.getStringExtra("WEBVIEW_TITLE"))
        mViewModel.urlText.set(intent?.getStringExtra("WEBVIEW_URL") ?: "")

        mDatabind.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Together with useWideViewPort, the page is laid out at its viewport width and zoomed
            // out to fit the screen.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // Fixed at 100 so the system font-size setting does not scale the page text.
            settings.textZoom = 100
            settings.defaultTextEncodingName = "utf-8"
            // Links inside the page open here, not in an outside browser.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val scheme = request.url.scheme
                    // Returning false lets http and https load in this WebView; any other scheme
                    // returns true, which cancels that load without opening anything else.
                    return scheme != "http" && scheme != "https"
                }
            }
            loadUrl(mViewModel.urlText.get())
        }
    }

    // 返回键先回退网页历史
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mDatabind.webView.canGoBack()) {
            mDatabind.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }

    override fun onDestroy() {
        (mDatabind.webView.parent as? ViewGroup)?.removeView(mDatabind.webView)
        mDatabind.webView.destroy()
        super.onDestroy()
    }
}
