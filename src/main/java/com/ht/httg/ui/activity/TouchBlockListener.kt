/*
 * Consumes every touch event it receives by returning true from onTouch.
 */
package com.ht.httg.ui.activity

import android.view.MotionEvent
import android.view.View

internal object TouchBlockListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true;
        //在拦截后不会再对控件执行事件
    }

}
