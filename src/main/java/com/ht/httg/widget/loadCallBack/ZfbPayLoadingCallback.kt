package com.ht.httg.widget.loadCallBack

import android.content.Context
import android.view.View
import com.ht.httg.R
import com.kingja.loadsir.callback.Callback

/**
 * 支付宝支付跳转中页
 */
class ZfbPayLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_zfb_pay_loading

    // A click on this page does not trigger a reload.
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
