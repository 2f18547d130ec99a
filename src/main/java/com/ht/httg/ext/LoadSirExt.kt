/*
 * Wraps views in LoadSir state pages and switches them between content, loading, empty, error,
 * payment-loading, wait-check and reject pages. The registration functions return a LoadService
 * that already shows the original content. Each show function first attaches Transports with
 * setCallBack, which edit that page's view (texts, back button, click handlers), and then calls
 * showCallback, so the page is configured when it appears. Several functions are alternative names
 * or argument forms that delegate to these.
 */
package com.ht.httg.ext

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ht.httg.R
import com.ht.httg.network.ApiConfig
import com.ht.httg.widget.loadCallBack.EmptyCallback
import com.ht.httg.widget.loadCallBack.ErrorCallback
import com.ht.httg.widget.loadCallBack.LoadingCallback
import com.ht.httg.widget.loadCallBack.ModelAuthRejectCallback
import com.ht.httg.widget.loadCallBack.PayResultLoadingCallback
import com.ht.httg.widget.loadCallBack.WaitCheckCallback
import com.ht.httg.widget.loadCallBack.ZfbPayLoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.netease.nim.uikit.api.NimUIKit
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * loadSir 页面状态显示相关
 */
fun loadServiceInit(view: View?) :LoadService<Any> {
    // Registers with an empty reload listener, so a reload from a state page does nothing.
    val loadSir = LoadSir.getDefault().register(view) {}
    loadSir.showSuccess()
    return loadSir
}

fun bindLoadServiceWithRetry(view: View?, callback : () -> Unit) :LoadService<Any> {
    // A reload from a state page runs the caller's callback, for example to fetch the data again.
    val loadSir = LoadSir.getDefault().register(view) {
        callback.invoke()
    }
    loadSir.showSuccess()
    return loadSir
}

/** The same, called with the retry lambda or as an extension on the view. */
fun loadServiceInit(view: View?, callback: () -> Unit): LoadService<Any> = bindLoadServiceWithRetry(view, callback)

@JvmName("bindLoadServiceWithRetryOf")
fun View.bindLoadServiceWithRetry(callback: () -> Unit): LoadService<Any> = bindLoadServiceWithRetry(this, callback)

fun loadServiceInit2(view: View?) :LoadService<Any> {
    // Builds a separate LoadSir holding only the empty, error and loading pages, instead of using
    // the default instance.
    val loadSir = LoadSir.Builder()
        .addCallback(EmptyCallback())
        .addCallback(ErrorCallback())
        .addCallback(LoadingCallback())
        .build()
        .register(view){}
    loadSir.showSuccess()
    return loadSir
}

/**
 * Registers view with the default LoadSir (content shown first); callers use this name, also as an
 * extension on the view, and createLoadService.
 */
fun bindLoadService(view: View?): LoadService<Any> = loadServiceInit(view)

@JvmName("bindLoadServiceOf")
fun View.bindLoadService(): LoadService<Any> = loadServiceInit(this)

fun createLoadService(view: View?): LoadService<Any> = loadServiceInit(view)

/** The state calls in the form that takes the service as an argument. */
@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

@JvmName("showEmptyOf")
fun showEmpty(loadService: LoadService<*>, message: String = "", topMargin: Int? = null) =
    loadService.showEmpty(message, topMargin)

@JvmName("showErrorOf")
fun showError(loadService: LoadService<*>, message: String = "") = loadService.showError(message)

@JvmName("showDownloadOf")
fun showDownload(loadService: LoadService<*>, message: String = "下载中，请稍候") = loadService.showDownload(message)

fun LoadService<*>.showLoading() {
    this.showCallback( LoadingCallback::class.java)
}

fun LoadService<*>.showDownload(message: String = "下载中，请稍候") {
    // The download page is the loading page with new text set first; showLoading does not reset
    // that text.
    setDownloadText(message)
    this.showCallback( LoadingCallback::class.java)
}

fun LoadService<*>.showZfbPayLoading() {
    this.showCallback( ZfbPayLoadingCallback::class.java)
}

fun LoadService<*>.showPayResultLoading() {
    this.showCallback( PayResultLoadingCallback::class.java)
}

fun LoadService<*>.showError(message: String = "", showBack : Boolean = false, onBack : (() -> Unit)? = null) {
    // The transport runs on the error page's view: the back button appears and calls onBack only
    // when showBack is true and is hidden otherwise, and an empty message leaves tv_error
    // unchanged.
    this.setCallBack(ErrorCallback::class.java) { _, view ->
        val back = view.findViewById<ImageView>(R.id.iv_back)
        if(showBack) {
            back.visible()
            back.setOnClickListener {
                onBack?.invoke()
            }
        } else {
            back.gone()
        }

        if (message.isNotEmpty()) {
            val errorTextView: TextView = view.findViewById(R.id.tv_error)
            errorTextView.text = message
        }
    }
    this.showCallback( ErrorCallback::class.java)
}

/**
 * Shows the error page; a click on it runs retry.
 */
fun LoadService<*>.showError(retry: () -> Unit) {
    // The click listener is attached first; the following showError() then hides the back button
    // and shows the page, and this listener stays on the page root.
    this.setCallBack(ErrorCallback::class.java) { _, view ->
        view.setOnClickListener { retry() }
    }
    showError()
}

fun LoadService<*>.showEmpty(message: String = "", topMargin : Int? = null) {
    setEmptyText(message, topMargin)
    this.showCallback( EmptyCallback::class.java)
}

fun LoadService<*>.setEmptyText(message: String, topMargin : Int?) {
    // Nothing is set for an empty message, and topMargin is then ignored too: showEmpty("", 40)
    // shows the page with its layout's own text and margin.
    if (message.isNotEmpty()) {
        this.setCallBack(EmptyCallback::class.java) { _, view ->
            val textView: TextView = view.findViewById(R.id.tv_empty)
            textView.text = message
            // topMargin becomes the top margin of iv_empty in pixels, as setMargins takes it; a
            // null layoutParams skips it.
            topMargin?.let {
                val iv: ImageView = view.findViewById(R.id.iv_empty)
                val param = iv.layoutParams as ConstraintLayout.LayoutParams?
                param?.setMargins(0, topMargin, 0, 0)
            }
        }
    }
}

// 点击后打开与 ApiConfig.adminId 的 P2P 会话
private object ServiceClickListener: View.OnClickListener{
    override fun onClick(v: View) {
        NimUIKit.startP2PSession(v.context, ApiConfig.adminId)
    }
}

/**
 * Wires tv_service on the reject page to ServiceClickListener, which opens the P2P chat with
 * ApiConfig.adminId.
 */
private object ServiceTransport: Transport {
    override fun order(context: Context?, view: View) {
        view.findViewById<TextView>(R.id.tv_service).setOnClickListener(ServiceClickListener)
    }
}

private object ServiceClickListenerAlt: View.OnClickListener{
    override fun onClick(v: View) {
        NimUIKit.startP2PSession(v.context, ApiConfig.adminId)
    }
}

/**
 * Same behaviour as ServiceTransport, used for the wait-check page.
 */
private object ServiceTransportAlt: Transport {
    override fun order(context: Context?, view: View) {
        view.findViewById<TextView>(R.id.tv_service).setOnClickListener(ServiceClickListenerAlt)
    }
}

fun LoadService<*>.showWaitCheck(message: String = "") {
    setWaitCheckPage(message)
    this.showCallback( WaitCheckCallback::class.java)
}

public fun LoadService<*>.setWaitCheckPage(message: String) {
    // The text transport is added only for a non-empty message; the service-button transport is
    // added on every call.
    if (message.isNotEmpty()) {
        this.setCallBack(WaitCheckCallback::class.java) { _, view ->
            val errorTextView: TextView = view.findViewById(R.id.tv)
            errorTextView.text = message
        }
    }

    this.setCallBack(WaitCheckCallback::class.java, ServiceTransportAlt)
}

fun LoadService<*>.showCheckReject(message: String = "") {
    setCheckRejectPage(message)
    this.showCallback( ModelAuthRejectCallback::class.java)
}

fun LoadService<*>.setCheckRejectPage(message: String) {
    if (message.isNotEmpty()) {
        this.setCallBack(ModelAuthRejectCallback::class.java) { _, view ->
            val errorTextView: TextView = view.findViewById(R.id.tv)
            errorTextView.text = message
        }
    }

    this.setCallBack(ModelAuthRejectCallback::class.java, ServiceTransport)
}

/**
 * Changes the tv text on the loading page that showLoading and showDownload share; an empty
 * message is ignored.
 */
public fun LoadService<*>.setDownloadText (message: String) {
    if (message.isNotEmpty()) {
        this.setCallBack(LoadingCallback::class.java) { _, view ->
            val errorTextView: TextView = view.findViewById(R.id.tv)
            errorTextView.text = message
        }
    }
}
