/*
 * Checks the text two widgets show for the values they are given. EditInfoLayout shows counts in
 * units of ten thousand with a "w" suffix. Clicking its icon shows the raw number, and the done
 * action commits the typed raw value to the listener. WithTimeRunTextView counts down the H:MM:SS
 * time inside its text, and getDrawText returns what the last draw pass produced. Both countdown
 * tests therefore measure, lay out and draw the view before reading it.
 */
package com.ht.httg.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ht.httg.R
import com.ht.httg.widget.listener.InputChangeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What order rows and the channel edit rows show for the values they are given. */
@RunWith(RobolectricTestRunner::class)
class ShownValuesTest {

    /**
     * The AppTheme style is applied to the activity after setup, before any widget is built from
     * it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    @Test
    fun editInfo_showsCountInWan_andCommitsRawValueTyped() {
        val row = EditInfoLayout(activity)
        activity.setContentView(row)
        val input = row.mBinding!!.input
        row.setInputText("25000")
        // 25000 divided by 10000 gives 2.5, which is shown as "2.5w".
        assertEquals("2.5w", input.text.toString())

        var committed: String? = null
        row.setInputChangeListener(object : InputChangeListener {
            override fun onInputChanged(text: String?) { committed = text }
        })
        row.mBinding!!.icon.performClick()
        assertEquals("25000", input.text.toString())
        input.setText("120000")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("120000", committed)
        assertEquals("120000", row.getInputText())
        // 120000 divided by 10000 gives 12, which is shown without a decimal part as "12w".
        assertEquals("12w", input.text.toString())
    }

    @Test
    fun countdownText_ticksTimeDownAcrossWholeHourAndMinute() {
        val view = WithTimeRunTextView(activity).also { activity.setContentView(it) }
        // Each call sets new text and runs one full measure, layout and draw pass on a 1000 by 100
        // bitmap before reading the drawn text.
        fun tick(text: String): String {
            view.text = text
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1000, 100)
            view.draw(Canvas(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888)))
            return view.getDrawText()
        }
        // One second is taken off 01:00:01, giving 01:00:00. The text after the time is kept
        // unchanged.
        assertEquals("剩余 01:00:00 可得 12.50", tick("剩余 01:00:01 可得 12.50"))
        // One second is taken off 01:01:01, giving 01:01:00, so the minute field is left as it is.
        assertEquals("剩余 01:01:00", tick("剩余 01:01:01"))
    }

    @Test
    fun countdownText_wrappedOverLines_drawsWhenTheTimeGetsShorter() {
        val view = WithTimeRunTextView(activity).also { activity.setContentView(it) }
        view.text = "若 100:00:00 后未上传，您需要赔付59.00元。"
        // Narrower than the text, so it is drawn line by line.
        view.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // At 20 pixels wide the text is drawn over several lines.
        view.layout(0, 0, 20, 400)
        view.draw(Canvas(Bitmap.createBitmap(20, 400, Bitmap.Config.ARGB_8888)))
        // 100:00:00 becomes 99:59:59, so the drawn text is one character shorter and still shows
        // in full.
        assertEquals("若 99:59:59 后未上传，您需要赔付59.00元。", view.getDrawText())
    }
}
