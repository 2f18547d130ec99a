/*
 * Hosts a WebView that runs a face-recognition real-name check and closes once a completion signal
 * is seen. initView puts the RealNameResponse extra into the view model, takes the "url" query
 * parameter of its originalUrl as the completion marker urlText, sets up the WebView and loads
 * authUrl. RealNameWebViewClient checks each navigation for the marker, a jsbridge tsignRealBack
 * callback or the schema prefix; handleIntent does the same for links that arrive through
 * onNewIntent. Each route ends in postResultAndFinish. File picking goes to FileChooserManager
 * first, and otherwise onActivityResult completes the callback held in uploadMessage or
 * filePathCallback.
 */
package com.ht.httg.ui.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.LogUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityWebBinding
import com.ht.httg.ext.getRealBackUri
import com.ht.httg.model.bean.RealNameResponse
import com.ht.httg.suport.FileChooserManager
import com.ht.httg.viewmodel.state.WebViewModel

/**
 * 描述：用于实名认证h5的加载界面
 */
class WebRealNameActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {
    /**
     * Reset to the current time in onPageStarted each time a page begins loading.
     */
    private var pageStartTime = System.currentTimeMillis()

    /**
     * Pending chooser callbacks: uploadMessage takes one Uri and filePathCallback takes an array.
     * onActivityResult hands each one a single value and then sets it to null.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * getRealBackUri() runs only on first access and its result is cached; schemaRealUrl reads it
     * through this delegate.
     */
    private val schemaRealLazy by lazy {
        getRealBackUri()
    }

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {

        initTitleBar("人脸识别认证")

        val extras = intent?.extras
        val realNameBean: RealNameResponse? = extras?.getParcelable("WEB_REAL_NAME_BEAN")
        mViewModel.realName.set(realNameBean)
        // If the extra is missing or has no originalUrl, the schema prefix takes its place.
        val originalUrl = mViewModel.realName.get()?.originalUrl ?: schemaRealUrl

        val queryParameter = Uri.parse(originalUrl).getQueryParameter("url") ?: schemaRealUrl
        LogUtils.d(logTag, "queryParameter:$queryParameter")
        mViewModel.urlText.set(queryParameter)
        mDatabind.webView.run {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            // Serves cached resources whenever they exist, even expired ones, and goes to the
            // network only on a cache miss.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK//优先处理缓存
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets an HTTPS page load HTTP subresources on API 21 and up.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }

            settings.textZoom = 100
            settings.databaseEnabled = true
            settings.setAppCacheEnabled(true)
            settings.loadsImagesAutomatically = true
            settings.setSupportMultipleWindows(false)
            settings.blockNetworkImage = false//解决图片不显示
            settings.allowFileAccess = true //设置可以访问文件
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.savePassword = false
            settings.saveFormData = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true

            settings.setNeedInitialFocus(true)
            settings.defaultTextEncodingName = "utf-8"
            settings.defaultFontSize = 16
            settings.minimumFontSize = 10 //设置WebView支持的最小字体大小，默认为8
            settings.setGeolocationEnabled(true)
            settings.useWideViewPort = true

            // This is a static switch, so it turns off remote DevTools debugging for every WebView
            // in the process.
            WebView.setWebContentsDebuggingEnabled(false)
        }
        mDatabind.webView.webViewClient = RealNameWebViewClient()
        mDatabind.webView.webChromeClient = RealNameChromeClient(this)
        // When there is no authUrl, an empty URL is loaded.
        mDatabind.webView.loadUrl(mViewModel.realName.get()?.authUrl ?: "")
    }

    /**
     * Runs from onNewIntent after setIntent, so it reads the newest intent. A data URI that starts
     * with the schema prefix completes the flow. Otherwise the "url" extra is opened: alipay links
     * go to an external app first, and if no app can take them the exception is swallowed and the
     * link loads in the WebView.
     */
    private fun handleIntent() {
        val intent = intent
        val uri = intent.data
        LogUtils.d(logTag, "processExtraData:uri:$uri")
        LogUtils.d(logTag, "processExtraData:intent:data:" + intent.getStringExtra("url"))

        if (uri?.toString()?.startsWith(schemaRealUrl) == true) {
            postResultAndFinish()
        } else {
            val url = intent.getStringExtra("url") ?: ""
            if (url.contains("alipay")) {
                try {
                    val uri2 = Uri.parse(url)
                    val intentResult = Intent(Intent.ACTION_VIEW, uri2)
                    startActivity(intentResult)
                    return
                } catch (ignored: Exception) {

                }

            }
            mViewModel.realName.get()?.let {
                // Saving the new URL as authUrl matters because isAuthOrigin grants page
                // permissions only to authUrl's host.
                it.authUrl = url
                mViewModel.realName.set(it)
            }
            mDatabind.webView.loadUrl(url)
        }

    }

    /**
     * Posts flowId, or an empty string when there is none, on the "LIVEDATA_REAL_NAME_FINISH" bus
     * key before closing, so listeners know the check ended.
     */
    private fun postResultAndFinish() {
        LiveDataBus.instance.with<Any>("LIVEDATA_REAL_NAME_FINISH")
                .postValue(mViewModel.realName.get()?.flowId ?: "")
        finish()
    }

    inner class RealNameWebViewClient : WebViewClient() {

        /**
         * Returning true means this code handled the URL. Branches are tried in order, so a
         * jsbridge URL never reaches the schema-prefix check.
         */
        @SuppressLint("NewApi")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            //返回 true 代表处理url跳转，false 代表不处理url跳转
            if (url == null) {
                return false
            }
            val uri = Uri.parse(url)
            LogUtils.d(logTag, "shouldOverrideUrlLoading: scheme:${uri.scheme}, authority:${uri.authority}, url:$url")
            when {
                uri.scheme == "http" || uri.scheme == "https" -> {
                    // The WebView is told to load the page here while true is returned, so the
                    // load is not repeated.
                    view.loadUrl(url)
                    val uriString = uri.toString()
                    if (uriString.contains(mViewModel.urlText.get()!!)) {
                        postResultAndFinish()
                    }
                }
                uri.scheme == "js" || uri.scheme == "jsbridge" ->{
                    val authority = uri.authority
                    // 认证回调，形如 jsbridge://tsignRealBack?verifycode=xxx&status=true
                    if (authority == "tsignRealBack") {
                        val verifyCode = if (uri.getQueryParameter("verifycode") != null) uri.getQueryParameter("verifycode") else ""
                        val status = uri.getBooleanQueryParameter("status", false)
                        if(status){
                            postResultAndFinish()
                        }
                    }
                }
                // Reached only for schemes other than http, https, js and jsbridge whose text
                // contains the schema prefix.
                url.contains(schemaRealUrl) -> {
                    //认证跳转 url
                    val verifyCode = if (uri.getQueryParameter("verifycode") != null) uri.getQueryParameter("verifycode") else ""
                    val isFaceSuc = uri.getBooleanQueryParameter("status", false)
                    if(isFaceSuc){
                        postResultAndFinish()
                    }
                }
                // The link goes to an external app. If that throws, false lets the WebView try to
                // load it itself.
                uri.scheme == "alipays" -> {
                    //系统支付宝支付
                    try {
                        val uri2 = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri2)
                        startActivity(intent)
                    } catch (ignored: Exception) {
                        //捕获没有安装支付宝的异常
                        return false
                    }

                }
                else -> return false
            }
            return true
        }

        override fun onLoadResource(webView: WebView, url: String) {
            super.onLoadResource(webView, url)
        }

        override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(webView, url, bitmap)
            pageStartTime = System.currentTimeMillis()
        }

        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
        }

        /**
         * Any certificate error stops the load, and the user is not asked.
         */
        override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
            //证书错误时取消加载
            sslErrorHandler.cancel()
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(webView: WebView, webResourceRequest: WebResourceRequest, webResourceError: WebResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError)
        }
    }


    inner class RealNameChromeClient(private val hostActivity: Activity) : WebChromeClient() {


        override fun onReceivedTitle(webView: WebView, title: String) {}

        override fun onPermissionRequest(permissionRequest: PermissionRequest) {
            val origin = permissionRequest.origin
            if (isAuthOrigin(origin)) {
                permissionRequest.grant(permissionRequest.resources)
            } else {
                permissionRequest.deny()
            }
        }

        private fun isAuthOrigin(origin: Uri?): Boolean {
            // Returns false when there is no authUrl, authUrl has no host, or the origin is null
            // or has no host.
            val authUrl = mViewModel.realName.get()?.authUrl ?: return false
            val authHost = Uri.parse(authUrl).host ?: return false
            val originHost = origin?.host ?: return false
            return originHost.equals(authHost, ignoreCase = true)
        }


        @TargetApi(8)
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsPrompt(webView: WebView, url: String, message: String, defaultValue: String, jsPromptResult: JsPromptResult): Boolean {
            return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult)
        }

        override fun onJsConfirm(webView: WebView, url: String, message: String, jsResult: JsResult): Boolean {
            return super.onJsConfirm(webView, url, message, jsResult)
        }


        // 旧版本 WebView 调用的文件选择回调
        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
            // When the manager takes the request the callback is not stored. Otherwise it waits in
            // uploadMessage until onActivityResult.
            if (FileChooserManager.getInstance().handleOpenFileChooser(uploadMsg, acceptType, hostActivity)) {
                return
            }

            uploadMessage = uploadMsg
        }

        // 旧版本 WebView 调用的文件选择回调（带 capture 参数）
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>?,
                            acceptType: String?, capture: String?) {
            // The manager's result is ignored here, and the callback is never stored on the
            // activity.
            if (FileChooserManager.getInstance().handleOpenFileChooser(uploadMsg, acceptType, hostActivity)) {

            }
        }

        // For Android 5.0+
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?,
                                       fileChooserParams: WebChromeClient.FileChooserParams): Boolean {

            // When the manager does not handle the request, the callback is stored on the activity
            // and the manager starts the chooser. Returning true tells the WebView the callback
            // will be called later.
            if (FileChooserManager.getInstance().handleShowFileChooser(webView, filePathCallback, hostActivity, fileChooserParams)) {
                return true
            }

            this@WebRealNameActivity.filePathCallback = filePathCallback
            FileChooserManager.getInstance().startFileChooser(this@WebRealNameActivity)
            return true
        }
    }


    @SuppressLint("NewApi")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView's history and closes the screen only when there
            // is nothing left. The key is always consumed.
            if (mDatabind.webView.canGoBack()) {
                mDatabind.webView.goBack()
            } else {
                finish()
            }

            return true

        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {

        // Loads a blank page and clears history before the view is detached. destroy() comes only
        // after the WebView is removed from its parent.
        mDatabind.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mDatabind.webView.clearHistory()

        (mDatabind.webView.parent as ViewGroup).removeView(mDatabind.webView)
        mDatabind.webView.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results the manager claims stop here, and only the fallback request code is handled
        // below.
        if (FileChooserManager.getInstance().handleActivityResult(requestCode, resultCode, intent)) {
            return
        }

        if (requestCode == fileChooserRequestCode) {
            if (uploadMessage == null && filePathCallback == null)
                return
            // A missing intent or a non-OK result gives null. On cancel the array callback gets an
            // empty array and the single-Uri callback gets Uri.EMPTY. On OK with no data the array
            // callback gets an empty array and the single-Uri callback gets null.
            val result = if (intent == null || resultCode != Activity.RESULT_OK)
                null
            else
                intent.data

            if (filePathCallback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    if (result != null) {
                        filePathCallback?.onReceiveValue(arrayOf(result))
                    } else {
                        filePathCallback?.onReceiveValue(arrayOf())
                    }
                    filePathCallback = null
                } else {
                    filePathCallback?.onReceiveValue(arrayOf())
                    filePathCallback = null
                }
            } else if (uploadMessage != null) {
                if (resultCode == Activity.RESULT_OK) {
                    uploadMessage?.onReceiveValue(result)
                    uploadMessage = null
                } else {
                    uploadMessage?.onReceiveValue(Uri.EMPTY)
                    uploadMessage = null
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Restarts the chooser after any permission result, whether or not the permission was
        // granted.
        FileChooserManager.getInstance().startFileChooser(this)

    }

    override fun onStop() {
        super.onStop()
        // Halts any page load in progress when the screen is no longer visible.
        mDatabind.webView.stopLoading()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's processing along with the activity lifecycle; onResume restarts it.
        mDatabind.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, handleIntent would still read the intent that started the activity.
        setIntent(intent)
        handleIntent()
    }

    private val logTag = WebRealNameActivity::class.java.simpleName

    private val schemaRealUrl
        get() = schemaRealLazy

    /**
     * Request code that the fallback chooser result is matched against in onActivityResult.
     */
    private val fileChooserRequestCode = 0x2710
}
