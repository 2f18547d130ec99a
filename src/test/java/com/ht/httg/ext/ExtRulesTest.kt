/*
 * Robolectric tests of two extension helpers in this package. One binds a LoadSir load service to
 * a view and switches it to its empty and error pages. The other formats money strings, checked on
 * signed, scaled, null and non-numeric input.
 */
package com.ht.httg.ext

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.ht.httg.R
import com.ht.httg.widget.loadCallBack.EmptyCallback
import com.ht.httg.widget.loadCallBack.ErrorCallback
import com.ht.httg.widget.loadCallBack.LoadingCallback
import com.kingja.loadsir.core.LoadSir
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtRulesTest {

    /** Lists show the empty page with the screen's message; the error page's click runs the retry. */
    @Test
    fun loadSir_showsEmptyMessage_andErrorClickRetries() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The three callbacks are registered before the bind so that showEmpty and showError below
        // have pages of those classes to switch to.
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(ErrorCallback())
            .addCallback(EmptyCallback()).commit()
        val content = FrameLayout(activity)
        // The content view is given a parent before binding, because the load layout is put in the
        // content view's place within that parent.
        activity.setContentView(FrameLayout(activity).apply { addView(content) })
        val service = bindLoadServiceWithRetry(content) {}

        service.showEmpty("暂无地址信息~")
        assertEquals(EmptyCallback::class.java, service.currentCallback)
        assertEquals("暂无地址信息~", service.loadLayout.findViewById<TextView>(R.id.tv_empty).text.toString())

        var retries = 0
        service.showError { retries++ }
        assertEquals(ErrorCallback::class.java, service.currentCallback)
        // Child 0 of the load layout is taken as the wrapped content and child 1 as the error page
        // now shown. Clicking it must run the lambda given to showError, counted once.
        service.loadLayout.getChildAt(1).performClick()
        assertEquals(1, retries)
    }

    /** Money on order rows and balances: fen or yuan to two decimals, sign kept, bad input 0.00. */
    @Test
    fun divideToFixedString_formatsMoney() {
        // With no argument the value is read in fen: -250 becomes -2.50, sign kept. With 1 the
        // value is taken as yuan, so 1999.5 is only padded to two decimals, giving 1999.50.
        assertEquals("-2.50", "-250".divideToFixedString())
        assertEquals("1999.50", "1999.5".divideToFixedString(1))
        assertEquals("0.00", null.divideToFixedString())
        assertEquals("0.00", "abc".divideToFixedString())
    }
}
