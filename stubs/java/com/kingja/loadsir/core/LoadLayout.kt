// Stand-in for LoadSir (com.kingja.loadsir): the frame that takes the wrapped view's place and
// shows either it (SuccessCallback) or one state page over it.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadLayout(
    context: Context,
    content: View,
    private val onReloadListener: Callback.OnReloadListener?
) : FrameLayout(context) {

    private val callbacks = LinkedHashMap<Class<out Callback>, Callback>()
    private val contentView = content
    private var shownPage: View? = null

    var currentCallback: Class<out Callback> = SuccessCallback::class.java
        private set

    init {
        callbacks[SuccessCallback::class.java] = SuccessCallback(content)
        addView(content, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun addCallback(callback: Callback) {
        callbacks[callback.javaClass] = callback
    }

    /** The page of state cls, inflated on first use. */
    fun pageOf(cls: Class<out Callback>): View {
        val callback = callbacks[cls] ?: throw IllegalArgumentException("${cls.simpleName} is not registered in LoadSir")
        return callback.getRootView(context, onReloadListener)
    }

    /**
     * Unlike LoadSir's LoadLayout, this does not post itself to the main thread (LoadService does
     * that) and calls no attach or detach hook on the states it swaps.
     */
    fun showCallback(cls: Class<out Callback>) {
        val callback = callbacks[cls] ?: throw IllegalArgumentException("${cls.simpleName} is not registered in LoadSir")
        shownPage?.let { removeView(it) }
        shownPage = null
        if (cls != SuccessCallback::class.java) {
            val page = pageOf(cls)
            (page.parent as? ViewGroup)?.removeView(page)
            addView(page, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            shownPage = page
        }
        contentView.visibility = if (callback.getSuccessVisible()) View.VISIBLE else View.INVISIBLE
        currentCallback = cls
    }
}
