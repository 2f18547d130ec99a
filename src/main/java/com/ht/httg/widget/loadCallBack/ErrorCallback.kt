/*
 * Declares the LoadSir page shown when loading fails; onReloadEvent keeps the library default.
 */
package com.ht.httg.widget.loadCallBack

import com.ht.httg.R
import com.kingja.loadsir.callback.Callback

/**
 * 加载失败页：iv_back（默认隐藏）与 tv_error，点击重新加载
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
