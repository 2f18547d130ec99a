/*
 * Declares the LoadSir page shown while profile data is under review; reload left default.
 */
package com.ht.httg.widget.loadCallBack

import com.ht.httg.R
import com.kingja.loadsir.callback.Callback

/**
 * 资料审核中页：tv 与 tv_service（联系客服）
 */
class WaitCheckCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_wait_check
}
