/*
 * Declares the LoadSir page for a rejected model certification; onReloadEvent keeps the library
 * default.
 */
package com.ht.httg.widget.loadCallBack

import com.ht.httg.R
import com.kingja.loadsir.callback.Callback

/**
 * 模特认证被拒页：tv 与 tv_service（联系客服）
 */
class ModelAuthRejectCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_model_auth_reject
}
