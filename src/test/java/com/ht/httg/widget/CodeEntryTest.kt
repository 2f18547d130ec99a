/*
 * Feeds characters into two code-entry widgets and records what their listeners report.
 * VerifyCodeView is filled one child EditText at a time and then has one box cleared. InputBoxView
 * receives digits through setContent and deleteLast. Each test checks the exact list of reported
 * events, so any extra or early report makes it fail.
 */
package com.ht.httg.widget

import android.app.Activity
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Code boxes of channel unbind (SMS code) and withdraw (password pad) report the code once full. */
@RunWith(RobolectricTestRunner::class)
class CodeEntryTest {

    /**
     * JUnit creates a new test instance per test, so each test builds its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun verifyCode_reportsCodeWhenAllBoxesFilled_andEmptyWhenCleared() {
        val view = VerifyCodeView(activity)
        val events = mutableListOf<String>()
        view.setOnCompleteListener(object : VerifyCodeView.CodeListener {
            override fun onEmpty() { events += "empty" }
            override fun onComplete(code: String) { events += code }
        })
        "4821".forEachIndexed { i, c -> (view.getChildAt(i) as EditText).setText(c.toString()) }
        (view.getChildAt(2) as EditText).setText("")
        // Only one completion is reported, which means partial fills report nothing. Clearing the
        // third box reports empty.
        assertEquals(listOf("4821", "empty"), events)
    }

    @Test
    fun inputBox_reportsPasswordAtSixDigits_andAgainAfterDeleteAndRetype() {
        val box = InputBoxView(activity)
        activity.setContentView(box)
        val done = mutableListOf<String>()
        box.setOnCompleteListener { done += it }
        "123456".forEach { box.setContent(it.toString()) }
        // All six boxes are already full, so this seventh digit is dropped. Because of that,
        // deleteLast removes the 6, and the second report is 123459.
        box.setContent("7")
        box.deleteLast()
        box.setContent("9")
        assertEquals(listOf("123456", "123459"), done)
    }
}
