package com.ht.httg.widget.loadCallBack

import android.content.Context
import android.view.View
import com.ht.httg.R
import com.kingja.loadsir.callback.Callback

/**
 * 支付结果查询中页
 */
class PayResultLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_pay_result_loading

    // A click on this page does not trigger a reload.
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
