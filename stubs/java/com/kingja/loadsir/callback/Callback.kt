// Stand-in for LoadSir (com.kingja.loadsir), not served here: one page state (loading, empty,
// error...). A subclass names its layout in onCreateView(); the view is inflated once per
// LoadService. A click on it asks for a reload unless onReloadEvent consumes it.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class Callback {

    fun interface OnReloadListener {
        fun onReload(v: View?)
    }

    private var rootView: View? = null

    /** The layout resource of this state's page. */
    protected abstract fun onCreateView(): Int

    /** True when the click is handled here and no reload should follow. */
    protected open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    /** Whether the content stays visible beneath this page. */
    open fun getSuccessVisible(): Boolean = false

    /** This state's page for context, inflated on first use and wired to onReloadListener. */
    open fun getRootView(context: Context, onReloadListener: OnReloadListener?): View {
        rootView?.let { return it }
        val view = LayoutInflater.from(context).inflate(onCreateView(), null, false)
        view.setOnClickListener { v ->
            if (!onReloadEvent(context, v)) onReloadListener?.onReload(v)
        }
        rootView = view
        return view
    }
}
