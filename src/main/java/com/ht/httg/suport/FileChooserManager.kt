package com.ht.httg.suport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Picks a file for a web page's file input: opens the system picker and hands the chosen file
 * back to the page's callback. One request is pending at a time.
 */
class FileChooserManager private constructor() {
    private var pathCallback: ValueCallback<Array<Uri>>? = null
    private var uriCallback: ValueCallback<Uri>? = null
    private var acceptType: String? = null

    /** Older WebViews: one file, answered through uploadMsg. */
    fun handleOpenFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, activity: Activity): Boolean {
        if (uploadMsg == null) return false
        uriCallback = uploadMsg
        this.acceptType = acceptType
        startFileChooser(activity)
        return true
    }

    fun handleShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        activity: Activity,
        params: WebChromeClient.FileChooserParams
    ): Boolean {
        if (filePathCallback == null) return false
        // An earlier request still waiting is answered empty, as the page expects one answer each.
        pathCallback?.onReceiveValue(arrayOf())
        pathCallback = filePathCallback
        acceptType = params.acceptTypes?.firstOrNull { it.isNotEmpty() }
        startFileChooser(activity)
        return true
    }

    /** Opens the system picker for the pending request; does nothing when none is pending. */
    fun startFileChooser(activity: Activity) {
        if (pathCallback == null && uriCallback == null) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(acceptType?.takeIf { it.isNotEmpty() } ?: "*/*")
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE)
    }

    /** True when the result was this manager's; a cancelled pick answers with no file. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) return false
        val uri = if (resultCode == Activity.RESULT_OK) intent?.data else null
        pathCallback?.onReceiveValue(uri?.let { arrayOf(it) } ?: arrayOf())
        uriCallback?.onReceiveValue(uri)
        pathCallback = null
        uriCallback = null
        return true
    }

    companion object {
        private const val REQUEST_CODE = 0x2711
        private val instance = FileChooserManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
