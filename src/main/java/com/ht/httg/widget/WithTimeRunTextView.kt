/*
 * Shows text containing an hh:mm:ss-style time and redraws it about once a second, with that time
 * counting down or up. setText finds the first time match and the first price-like number,
 * converts the time to seconds and resets state. onDraw advances the count at most once per
 * second, rebuilds drawText by substitution and paints it itself, coloring the time and price
 * apart from the rest unless pinkOnly is set. onVisibilityChanged records when the view is hidden
 * and, once shown again, catches the count up by the whole seconds that passed. Text with no time
 * match is drawn as a plain TextView.
 */
package com.ht.httg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.ht.httg.ext.formatClock
import com.ht.httg.ext.toIntSafe

class WithTimeRunTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val tag = "WithTimeRunTextView"
    private var remainingSeconds: Long = 0
    private var lastDrawTime: Long = 0
    /**
     * Zero means the view is not currently recorded as hidden.
     */
    private var pausedAt : Long = 0
    private var countDown = true
    private var boldWord = false
    private var pinkOnly = false
    private var timeText: String? = ""
    private var priceText: String? = ""
    private var drawText = ""

    init {
        // Kotlin property initializers run after the superclass constructor, so the fields set by
        // the overridden setText during that constructor are reset to their defaults; calling
        // setText again here parses the initial text.
        setText(text)
    }

    override fun onDraw(canvas: Canvas?) {
        // Draws within a second of the last tick redraw the current value without advancing it,
        // so the count moves at most once per second.
        val tick = System.currentTimeMillis() - lastDrawTime >= 1000
        // timeText is non-empty only when setText found a time match.
        if (timeText!!.isNotEmpty()) {
            // 按计时方向增减秒数
            if (tick && countDown) {
                // Counting down stops at 0; 5 becomes 4 and 0 stays 0.
                remainingSeconds = (remainingSeconds - 1).coerceAtLeast(0)
            } else if (tick) {
                remainingSeconds++
            }
            // 文字要修改为粗体
            if (boldWord) {
                paint.typeface = Typeface.DEFAULT_BOLD
            }
            val formatTime = remainingSeconds.formatClock()
            // Each occurrence of the original time string is replaced by the formatted current
            // count.
            drawText = text.toString().replace(timeText!!, formatTime, false)

            if (pinkOnly) {
                paint.color = ContextCompat.getColor(context, 2131099727)
            } else {
                paint.color = ContextCompat.getColor(context, 2131099695)
            }

            // 超过控件宽度换行
            if (paint.measureText(drawText) > width - paddingStart - paddingEnd) {
                layout.lineCount.let {
                    var lastEnd = 0
                    for (i in 0 until it) {
                        val lineEnd = layout.getLineEnd(i)
                        val lineStr = drawText.substring(lastEnd.coerceAtMost(drawText.length), lineEnd.coerceAtMost(drawText.length))
                        canvas?.drawText(
                            lineStr,
                            paddingStart.toFloat(),
                            baseline.toFloat() + i * (paint.textSize + lineSpacingExtra),
                            paint
                        )
                        lastEnd = lineEnd
                    }
                }
            } else {
                if (pinkOnly) {
                    canvas?.drawText(drawText, paddingStart.toFloat(), baseline.toFloat(), paint)
                } else {
                    // split[0] is the text before the time and split[1] is the text after it; only
                    // these two parts are drawn.
                    val split = drawText.split(formatTime)
                    if (split.size > 1) {
                        var left = split[0]
                        var minute = split[1]
                        // secondSplit is the text between the time and the price, or the whole
                        // remainder when there is no price; end is the text after the price.
                        val secondSplit = if (priceText!!.isNotEmpty()) {
                            minute.split(priceText!!).run {
                                if (isNotEmpty()) {
                                    this[0]
                                } else {
                                    ""
                                }
                            }
                        } else {
                            minute
                        }

                        var end = if (priceText!!.isNotEmpty()) {
                            minute.split(priceText!!).run {
                                if (size > 1) {
                                    this[1]
                                } else {
                                    ""
                                }
                            }

                        } else {
                            ""
                        }

                        var xWidth = paddingStart.toFloat()
                        canvas?.drawText(left, xWidth, baseline.toFloat(), paint)
                        // The time is drawn in one color resource and the surrounding text in the
                        // other, with x advanced by each measured width.
                        paint.color = ContextCompat.getColor(context, 2131099727)
                        xWidth += paint.measureText(left)
                        canvas?.drawText(formatTime, xWidth, baseline.toFloat(), paint)
                        paint.color = ContextCompat.getColor(context, 2131099695)
                        // The time's width is measured with the paint.
                        xWidth += paint.measureText(formatTime)
                        // 文字位置
                        canvas?.drawText(secondSplit, xWidth, baseline.toFloat(), paint)
                        // 金额单独着色
                        if (priceText!!.isNotEmpty() && minute.contains(priceText!!)) {
                            paint.color = ContextCompat.getColor(context, 2131099727)
                            xWidth += paint.measureText(secondSplit)
                            canvas?.drawText(priceText!!, xWidth, baseline.toFloat(), paint)
                            xWidth += paint.measureText(priceText!!)
                            paint.color = ContextCompat.getColor(context, 2131099695)
                            canvas?.drawText(end, xWidth, baseline.toFloat(), paint)
                        }
                    }

                }
            }
            // The next redraw is scheduled only on a tick with time left, so a countdown that
            // reaches 0 stops redrawing; draws between ticks schedule nothing, and the delayed
            // invalidate from the last tick keeps the chain going.
            if (tick && remainingSeconds > 0) {
                lastDrawTime = System.currentTimeMillis()
                postInvalidateDelayed(1000)
            }
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Hidden with 10 seconds left and shown 4.5 seconds later gives 10 - 4 = 6, since the
            // elapsed time is divided down to whole seconds.
            if (pausedAt > 0 && remainingSeconds > 0) {
                if (countDown) {
                    remainingSeconds = (remainingSeconds - (System.currentTimeMillis() - pausedAt) / 1000).coerceAtLeast(0)
                } else {
                    remainingSeconds += (System.currentTimeMillis() - pausedAt) / 1000
                }

            }
            pausedAt = 0
        } else {
            // Any value other than VISIBLE records the time, and each later hide overwrites it.
            pausedAt = System.currentTimeMillis()
        }
    }

    /**
     * 是否将文字设为粗体
     */
    fun setBoldWord(bold: Boolean) {
        this.boldWord = bold
    }


    /**
     * 是否为只需要显示为粉色的时间
     */
    fun setOnlyPink(isOnlyPink: Boolean) {
        this.pinkOnly = isOnlyPink
    }

    /**
     * true 表示倒计时
     * false 表示正计时
     */
    fun setCountDown(isCountDown: Boolean) {
        this.countDown = isCountDown
        // This also sets pinkOnly to the opposite value, so setOnlyPink must be called afterwards
        // to override it.
        this.pinkOnly = !isCountDown
    }

    fun getDrawText() = drawText

    /**
     * 识别文本中的 hh:mm:ss 时间和金额
     */
    override fun setText(text: CharSequence, type: BufferType) {
        // Resetting lastDrawTime to 0 makes the next draw a tick, so "00:00:10" shows the count
        // after one step on its first draw.
        remainingSeconds = 0
        lastDrawTime = 0
        timeText = ""
        priceText = ""
        drawText = text.toString()
        LogUtils.i(tag, "setText:${text}")
        // Matches two or more digits followed by two ":dd" groups; "123:04:05" gives 123*3600 +
        // 4*60 + 5 = 443045 seconds.
        val regx = "\\d{2,}([:]\\d{2}){2}"
        val timeRegx = RegexUtils.getMatches(regx, text)
        if (timeRegx.isNotEmpty()) {
            timeText = timeRegx[0]
            LogUtils.i(tag, "需要计时操作:$timeText")
            val splits = timeText!!.split(":")
            remainingSeconds = (splits[0].toIntSafe() * 60 * 60 +
                    splits[1].toIntSafe() * 60 +
                    splits[2].toIntSafe()).toLong()
            LogUtils.i(tag, "mTime:$remainingSeconds")

            // Searched only when a time matched; the first match, such as "12.50", becomes
            // priceText.
            val regx2 = "\\d{1,}[.]\\d{2}"
            val priceRegx = RegexUtils.getMatches(regx2, text)
            if (priceRegx.isNotEmpty()) {
                priceText = priceRegx[0]
            }
        }
        super.setText(text, type)
    }
}
