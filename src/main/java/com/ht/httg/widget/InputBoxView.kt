/*
 * Draws a fixed row of input slots over an EditText whose own text and cursor are made
 * transparent, so the visible boxes, characters and blinking cursor all come from onDraw. The
 * constructor reads the XML attributes first and then calls initPaints, which builds the length
 * filter and paints from those values. Every text change, whether from the input method or from
 * setContent, deleteLast and clearContent, passes through onTextChanged. That method stops or
 * restarts the cursor animator and fires the completion and change callbacks. onDraw recomputes
 * slotWidth from the current width before the box, character and cursor passes, which all use that
 * slot geometry.
 */
package com.ht.httg.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import com.ht.httg.R

/**
 * 输入框和控件，含光标和横线及文字
 */
class InputBoxView : AppCompatEditText {
    /**
     * Counts from 0 to 2 each second and restarts forever. The listener added in
     * onAttachedToWindow makes the cursor paint transparent while the value is 0 and lineColor
     * otherwise, which produces the blink.
     */
    private val cursorAnimator: ValueAnimator = ValueAnimator.ofInt(0, 2).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }

    // 内容
    private var content: String? = ""

    /** 各参数 */
    // 方框样式，0=底线下划线，1=直角矩形框，2=圆角矩形框
    private var boxStyle = 0

    // 填充样式，0=空心，1=填充，2=填充且有描边
    private var fillStyle = 0

    // 方框颜色
    @ColorInt
    private var boxColor: Int = Color.GRAY

    // 高光颜色，0=不激活
    @ColorInt
    private var highlightColor: Int = 0

    // 圆角矩形圆角
    private var cornerRadius = 5f

    // 底线高度
    private var bottomOffset = 2f

    // 格数
    private var maxLength = 6

    // 是否使用系统输入法
    private var keyboardEnabled = true

    // 字间距
    private var slotSpacing = 20f

    // 文字颜色
    @ColorInt
    private var textColor: Int = Color.BLACK

    // 文字大小
    private var textSize = 28f

    // 掩码样式，0=明文，1=*号，2=●号
    private var maskType = 0

    // 是否显示光标或横线
    private var showUnderline = true

    // true=格子中间的竖线光标，false=格子底部的横线
    private var underlineCentered = true

    // 光标动画
    private var animateCursor = true

    // 横线或光标颜色
    @ColorInt
    private var lineColor: Int = Color.BLACK

    // 横线宽度
    private var underlineWidth = 2f

    // 方框全局描边宽度
    private var strokeWidth = 2f

    // 两侧横线预留空间
    private var underlinePadding = 20f

    // 横线距底部距离
    private var underlineInset = 10f

    /** -----------下面为非可配置参数-------------- */
    // 单个格子宽度
    private var slotWidth = 0f

    // 防止onTextChanged早于onAttachedToWindow触发
    private var attached = false

    /**
     * 方框和文字画笔
     */
    private var textPaint: Paint? = null
        private set

    /**
     * 横线或光标画笔
     */
    private var linePaint: Paint? = null

    /**
     * 输入框完成回调
     */
    private var onCompleteListener: ((code: String) -> Unit)? = null

    /**
     * 监听文字改变
     */
    private var onTextChangedListener: ((code: String) -> Unit)? = null

    /**
     * 不使用系统输入法时，点击后通知外部的回调
     */
    private var onFocusFallback: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initPaints(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // Values are read by index into the R.styleable.InputBoxView array, so each index must
        // keep matching that array's order. A missing attribute keeps the second argument as its
        // default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputBoxView)
        boxStyle = typedArray.getInt(3, boxStyle)
        fillStyle = typedArray.getInt(2, fillStyle)
        boxColor = typedArray.getColor(0, boxColor)
        highlightColor = typedArray.getColor(15, highlightColor)
        cornerRadius = typedArray.getDimension(14, cornerRadius)
        bottomOffset = typedArray.getDimension(13, bottomOffset)
        maxLength = typedArray.getInt(12, maxLength)
        slotSpacing = typedArray.getDimension(16, slotSpacing)
        textColor = typedArray.getColor(17, Color.BLACK)
        textSize = typedArray.getDimension(18, textSize)
        maskType = typedArray.getInt(19, maskType)
        showUnderline = typedArray.getBoolean(11, true)
        underlineCentered = typedArray.getBoolean(5, true)
        underlineWidth = typedArray.getDimension(9, underlineWidth)
        lineColor = typedArray.getColor(4, Color.BLACK)
        underlinePadding = typedArray.getDimension(8, underlinePadding)
        animateCursor = typedArray.getBoolean(6, true)
        keyboardEnabled = typedArray.getBoolean(10, true)
        underlineInset = typedArray.getDimension(7, underlineInset)
        strokeWidth = typedArray.getDimension(1, strokeWidth)
        typedArray.recycle()

        // This must run after the attributes are read, because the length filter and the line
        // paint's colour capture maxLength and lineColor at this point.
        initPaints(context)
    }

    /**
     * The transparent background, transparent text and hidden system cursor leave only what onDraw
     * paints visible. The LengthFilter caps the stored text at maxLength characters. The view
     * starts non-focusable, and only showKeyboard makes it focusable.
     */
    private fun initPaints(context: Context) {
        setBackgroundColor(Color.TRANSPARENT)
        // 设置最大长度
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        // 默认不可获取焦点
        isFocusable = false
        setTextColor(Color.TRANSPARENT) // 隐藏输入文本
        this.isCursorVisible = false

        // 初始化画笔
        textPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        // Only the colour is set here. Stroke width and anti-aliasing are applied on each
        // drawUnderline call, and the animator listener switches the colour between transparent
        // and lineColor.
        linePaint = Paint().apply { color = lineColor }
    }

    /**
     * 重置[content] 和[text]
     *
     */
    fun clearContent() {
        // setText("") goes through onTextChanged, which may restart the cursor animation and
        // passes an empty string to the change listener.
        content = ""
        setText("")
    }

    /**
     * 删除最后一位
     *
     */
    fun deleteLast() {
        if (!TextUtils.isEmpty(content)) {
            // A null or empty content does nothing. Otherwise one character is dropped, so "1234"
            // becomes "123", and setText pushes the result through onTextChanged and a redraw.
            content = content!!.substring(0, content!!.length - 1)
            setText(content)
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        // Does nothing when keyboardEnabled is false, matching showKeyboard, which never opens the
        // input method in that mode.
        if (keyboardEnabled) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * 监听完成回调
     *
     * @param block 完成回调
     */
    fun setOnCompleteListener(block: (text: String) -> Unit) {
        this.onCompleteListener = block
    }

    /**
     * 显示软键盘
     */
    fun showKeyboard() {
        // Focus is turned off in initPaints, so it is enabled and requested here first so that the
        // input method targets this view.
        if (keyboardEnabled) {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    ?: return

            // 使用 showSoftInput 显式请求输入法
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        } else {
            // 不打开输入法，但通知外部自行处理
            onFocusFallback?.invoke()
        }
    }

    /**
     * Sets attached so that onTextChanged starts reacting. It then starts the blink and adds the
     * listener that sets the cursor colour and redraws on each animation frame.
     * onDetachedFromWindow removes all listeners, so listeners from an earlier attach do not
     * remain.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        if (animateCursor) {
            if (!cursorAnimator.isRunning) {
                cursorAnimator.start()
            }
            cursorAnimator.addUpdateListener {
                if (it.animatedValue == 0) linePaint?.color = Color.TRANSPARENT else linePaint?.color =
                    lineColor
                postInvalidate() // 触发重绘
            }
        }
    }

    /**
     * Clears attached so later text changes skip the animator and the callbacks. It then ends the
     * animation, drops its listeners and hides the keyboard if keyboardEnabled is true.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        if (animateCursor) {
            if (cursorAnimator.isRunning || cursorAnimator.isStarted) cursorAnimator.end()
            cursorAnimator.removeAllUpdateListeners()
        }
        hideKeyboard()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The width left after the gaps is split evenly: width 600, slotSpacing 20 and maxLength 6
        // give (600 - 20*5) / 6 ≈ 83.3.
        slotWidth = (width - slotSpacing * (maxLength - 1)) / maxLength
        drawBoxes(canvas)
        drawDigits(canvas)
        if (showUnderline) drawUnderline(canvas)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 处理wrap_content模式
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Only AT_MOST is replaced, by a fixed 96 px. EXACTLY and UNSPECIFIED keep the height the
        // EditText measured, and the width is always left to the superclass.
        val desiredHeight = if (heightMode == MeasureSpec.AT_MOST) {
            96 // 默认方框高度
        } else {
            measuredHeight
        }

        setMeasuredDimension(measuredWidth, desiredHeight)
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // This guard also covers calls made while the superclass constructor runs. At that point
        // this class's fields, cursorAnimator included, are not yet initialised.
        if (!attached) return // 防止onTextChanged早于onAttachedToWindow触发
        // 输入满则停止光标
        if (animateCursor) {
            // A full row ends the animator. Any shorter text restarts it if it is stopped, for
            // example after deleteLast on a full row.
            if ((text?.length ?: 0) >= maxLength) {
                val anim =
                    if (cursorAnimator.isStarted || cursorAnimator.isRunning) cursorAnimator else null
                anim?.end()
            } else if (!cursorAnimator.isRunning) {
                cursorAnimator.start()
            }
        }

        val textStr = text.toString()
        // 输入完成触发回调
        if (textStr.length == maxLength) onCompleteListener?.invoke(textStr)
        // 文字改变回调
        onTextChangedListener?.invoke(textStr)
    }

    /**
     * A press opens the keyboard, or calls onFocusFallback when keyboardEnabled is false, and
     * moves the selection to the end so that input appends. Returning false for ACTION_DOWN means
     * the rest of that gesture is not delivered here, and the superclass never handles the press.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // 弹出键盘
            showKeyboard()
            // 确保光标在末尾
            val eText = text
            if (eText != null) setSelection(eText.length)
            return false
        }
        return super.onTouchEvent(event)
    }

    /**
     * 追加内容，未满格数时生效
     */
    fun setContent(content: String) {
        // The whole argument is appended while fewer than maxLength characters are held. The
        // length filter then caps what setText stores: with maxLength 6 and content "1234",
        // setContent("567") stores the text "123456".
        if (this.content!!.length < maxLength) {
            this.content = this.content + content
            setText(this.content)
        }
    }

    /**
     * 绘制方框
     */
    private fun drawBoxes(canvas: Canvas?) {
        // 绘制方框
        textPaint?.let {
            // The shared paint is restyled on each draw because drawDigits leaves it in FILL with
            // textColor. fillStyle 1 fills, 2 fills and strokes, and any other value strokes.
            it.color = boxColor
            it.strokeCap = Paint.Cap.ROUND
            it.strokeWidth = strokeWidth // 方框粗细
            it.isAntiAlias = true
            it.style = when (fillStyle) {
                1 -> Paint.Style.FILL
                2 -> Paint.Style.FILL_AND_STROKE
                else -> Paint.Style.STROKE
            }
        }
        // The slot whose index equals the text length is the next one to type into. With a full
        // row no index matches, so no slot is highlighted.
        for (i in 0 until maxLength) {
            // 光标处填充，此处只区分光标格和非光标格
            val position = text.toString().length
            // 给启用才显示
            if (highlightColor != 0) {
                // 填充样式
                var pStyle = Paint.Style.STROKE
                // 填充样式，0=空心，1=填充，2=填充且有描边
                when (fillStyle) {
                    // Any other fillStyle keeps STROKE. With highlightColor 0 the style is never
                    // set here, so the boxes keep the style set before the loop.
                    0 -> pStyle = Paint.Style.STROKE
                    1 -> pStyle = Paint.Style.FILL
                    2 -> pStyle = Paint.Style.FILL_AND_STROKE
                }
                // 光标处与非光标处
                if (i == position) {
                    textPaint?.let {
                        it.style = pStyle
                        it.color = highlightColor
                    }
                } else {
                    textPaint?.let {
                        it.style = pStyle
                        it.color = boxColor
                    }
                }
            }

            // 方框坐标
            val left = (i)*(slotWidth+slotSpacing)+strokeWidth
            // Each box is inset by strokeWidth on both sides of its slot. With slotWidth 80,
            // slotSpacing 20 and strokeWidth 2, slot 1 spans 102 to 178. The top and bottom are
            // inset the same way from the view height.
            val right = (i+1)*slotWidth + i*slotSpacing - strokeWidth
            val top = strokeWidth
            val bottom = height - strokeWidth

            // boxStyle 0=底线下划线，1=直角矩形框，2=圆角矩形框
            when (boxStyle) {
                // Style 0 draws only a strip bottomOffset tall at the bottom of the slot, rounded
                // by cornerRadius. A boxStyle outside 0 to 2 draws no box.
                0 -> {
                    // 绘制底部下划线
                    textPaint?.let {
                        canvas?.drawRoundRect(
                            left,
                            bottom - bottomOffset,
                            right,
                            bottom,
                            cornerRadius,
                            cornerRadius,
                            it
                        )
                    }
                }

                1 -> {
                    // 绘制直角矩形
                    textPaint?.let {
                        canvas?.drawRect(left, top, right, bottom, it)
                    }
                }

                2 -> {
                    // 绘制圆角矩形
                    textPaint?.let {
                        canvas?.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, it)
                    }
                }
            }
        }
    }

    /**
     * 绘制数字内容
     */
    private fun drawDigits(canvas: Canvas?) {
        // 绘制数字
        textPaint?.let {
            // Text needs FILL whatever box style was left on the shared paint.
            it.style = Paint.Style.FILL
            it.color = textColor
            it.textSize = textSize
        }
        // Draws each character of the EditText's own transparent text in its slot. maskType 1 and
        // 2 replace it with * or ●, and any other value shows it as typed.
        val text = text
        if (text != null) {
            for (i in 0 until text.length) {
                val digit = text[i].toString()
                val secret = when (maskType) {
                    1 -> "*"
                    2 -> "●"
                    else -> digit
                }

                // 获取文本尺寸
                val textBounds = Rect()
                textPaint?.getTextBounds(secret, 0, digit.length, textBounds)

                // 计算 X 轴位置（居中）
                val textWidth = textPaint?.measureText(secret) ?: 0f
                // x is the slot centre minus half the glyph width. Slot 2 with slotWidth 80 and
                // slotSpacing 20 has its centre at 3*80 + 2*20 - 40 = 240, so a glyph 16 wide
                // starts at 232.
                val x = (i+1)*slotWidth + i*slotSpacing - slotWidth/2 - textWidth/2

                // 计算 Y 轴位置（居中）
                val textHeight = textBounds.height()
                // Placing the baseline at (height + textHeight) / 2 roughly centres a glyph that
                // sits on the baseline. For the * mask the baseline moves a further textSize / 3
                // down, about 9.3 with the default of 28.
                val y = (height + textHeight) / 2f

                var y2 = y
                if (maskType == 1) {
                    // #*号基准线偏移+textSize / 3
                    y2 += textSize / 3
                }
                textPaint?.let {
                    canvas?.drawText(secret, x, y2, it)
                }
            }
        }
    }

    /**
     * 在当前输入位绘制竖线光标或底部横线
     */
    private fun drawUnderline(canvas: Canvas?) {
        // Nothing is drawn once the row is full. The colour comes from the animator listener, so
        // while it is transparent the line is invisible.
        linePaint?.let {
            it.strokeWidth = underlineWidth
            it.isAntiAlias = true
        }
        val text = text
        val textLen = text?.length ?: 0
        // 未输满时才绘制
        if (textLen < maxLength) {
            // Centred mode draws a vertical line through the middle of the next empty slot, from
            // underlinePadding below the top to underlinePadding above the bottom.
            if (underlineCentered) {
                // 当前格中间的竖线
                val x = (textLen+1)*slotWidth + textLen*slotSpacing - slotWidth/2
                linePaint?.let {
                    canvas?.drawLine(x, underlinePadding, x, height - underlinePadding, it)
                }
            } else {
                // 当前格底部横线，两侧留出预留空间
                val rightEdge = (textLen+1)*slotWidth + textLen*slotSpacing
                // Bottom mode spans the next empty slot less underlinePadding at each end,
                // underlineInset above the bottom. With two characters, slotWidth 80, slotSpacing
                // 20 and padding 20, rightEdge is 280 and the line runs from 220 to 260.
                val leftX = rightEdge - slotWidth + underlinePadding
                val rightX = rightEdge - underlinePadding
                linePaint?.let {
                    canvas?.drawLine(leftX, height - underlineInset, rightX, height - underlineInset, it)
                }
            }
        }
    }
}
