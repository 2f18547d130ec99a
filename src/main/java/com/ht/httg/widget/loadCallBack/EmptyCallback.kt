/*
 * Declares the LoadSir page shown for empty data; onReloadEvent keeps the library default.
 */
package com.ht.httg.widget.loadCallBack

import com.ht.httg.R
import com.kingja.loadsir.callback.Callback

/**
 * 空数据页：iv_empty 与 tv_empty，点击重新加载
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
