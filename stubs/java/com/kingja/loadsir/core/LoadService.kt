// Stand-in for LoadSir (com.kingja.loadsir): the handle of one wrapped view. It moves the view
// into a LoadLayout placed where the view was (same parent, index and layout params) and swaps the
// state pages shown there. Calls from other threads are posted to the main thread.
package com.kingja.loadsir.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService<out T> internal constructor(
    target: Any?,
    onReloadListener: Callback.OnReloadListener?,
    loadSir: LoadSir
) {
    val loadLayout: LoadLayout
    private val handler = Handler(Looper.getMainLooper())

    init {
        val content: View = when (target) {
            is View -> target
            is Activity -> target.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
                ?: throw IllegalArgumentException("$target has no content view")
            else -> throw IllegalArgumentException("LoadSir cannot wrap $target")
        }
        val parent = content.parent as? ViewGroup
        val index = parent?.indexOfChild(content) ?: -1
        val params = content.layoutParams
        parent?.removeView(content)
        loadLayout = LoadLayout(content.context, content, onReloadListener)
        for (callback in loadSir.callbacks) {
            loadLayout.addCallback(callback.javaClass.getDeclaredConstructor().newInstance())
        }
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params) else parent.addView(loadLayout, index)
        }
        loadLayout.showCallback(loadSir.defaultCallback ?: SuccessCallback::class.java)
    }

    val currentCallback: Class<out Callback>
        get() = loadLayout.currentCallback

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    fun showCallback(callback: Class<out Callback>) = onMain { loadLayout.showCallback(callback) }

    /** Runs transport on the page of state callback now (inflating it if needed). */
    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        onMain { transport.order(loadLayout.context, loadLayout.pageOf(callback)) }
        return this
    }

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else handler.post(action)
    }
}
