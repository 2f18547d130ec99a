package com.ht.httg.widget.loadCallBack

import android.content.Context
import android.view.View
import com.ht.httg.R
import com.kingja.loadsir.callback.Callback

/**
 * 加载中页：进度条与 tv
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    // A click on this page does not trigger a reload.
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
