/*
 * Shows a toast at the bottom, raised 96 dp, with null shown as empty text.
 */
package com.ht.httg.ext

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils

fun showToast(message: String?) {
    ToastUtils.make().apply {
        setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(96F))
    }.show(message.orEmpty())
}
