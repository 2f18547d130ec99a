/*
 * Builds a row of single-character EditText boxes for entering a verification code and reports the
 * result through CodeListener. The init block reads styled attributes, then createCodeBoxes adds
 * codeLength children that share one TextWatcher and one key listener, each with its own focus
 * listener. Typing a character moves focus to the first empty box and calls collectCode, which
 * fires onComplete only once every box holds a character; clearing a box fires onEmpty. onMeasure
 * recomputes the horizontal margin so the boxes spread evenly, and onLayout places them left to
 * right using that margin.
 */
package com.ht.httg.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.ht.httg.R
import com.ht.httg.ext.setCursorDrawableColor

class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private val numberType = "number"
    private val textType = "text"
    private val passwordType = "password"
    private val phoneType = "phone"
    /**
     * Boxes are created once, in init, from this value; changing it later adds or removes no
     * children, yet collectCode still reads getChildAt for every index below it.
     */
    private var codeLength = 4
    private var itemWidth = 120
    private var itemHeight = 120
    /**
     * onMeasure overwrites this whenever the width mode is not UNSPECIFIED, so the styled value
     * survives only for an unspecified width.
     */
    private var itemMarginX = 14
    private var itemMarginY = 14
    private var inputType = passwordType
    private var focusBackground: Drawable? = null
    private var normalBackground: Drawable? = null
    private var listener: CodeListener? = null

    interface CodeListener {
        fun onEmpty()
        fun onComplete(code: String)
    }

    init {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView)
        codeLength = ta.getInt(4, 4)
        itemMarginX =
            ta.getDimension(1, 0f).toInt()
        itemMarginY =
            ta.getDimension(6, 0f).toInt()
        focusBackground = ta.getDrawable(0)
        val background: Drawable? = ta.getDrawable(5)
        normalBackground = background
        // When the attribute is absent this becomes an empty string, which matches none of the
        // four type strings, so the boxes keep EditText's default input type.
        inputType = ta.getString(3) ?: ""
        itemWidth =
            ta.getDimension(7, itemWidth.toFloat()).toInt()
        itemHeight =
            ta.getDimension(2, itemHeight.toFloat()).toInt()
        ta.recycle()
        // Must run after every attribute is read, because box size, margins, backgrounds and input
        // type are applied only when each box is created.
        createCodeBoxes()
    }

    fun setOnCompleteListener(listener: CodeListener?) {
        this.listener = listener
    }

    /**
     * 让最后一个已填写的 EditText 获取焦点
     */
    private fun focusLastFilled() {
        // Scans from the right, so backspace focuses the rightmost box that still holds a
        // character and puts the caret after it; with boxes "1","2","","" focus goes to index 1,
        // and if every box is empty focus stays where it is.
        for (i in childCount - 1 downTo 0) {
            val editText: EditText = getChildAt(i) as EditText
            if (editText.getText().length == 1) {
                editText.requestFocus()
                editText.setSelection(editText.getText().length)
                break
            }
        }
    }

    /**
     * 让第一个未填写的 EditText 获取焦点
     */
    private fun focusFirstEmpty() {
        // With boxes "1","","3","" focus goes to index 1, not 3.
        for (i in 0 until childCount) {
            val editText: EditText = getChildAt(i) as EditText
            if (editText.getText().length == 0) {
                editText.requestFocus()
                break
            }
        }
    }

    private fun createCodeBoxes() {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The watcher is shared by every box, so clearing any one box fires onEmpty even while
            // others still hold characters.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    listener?.onEmpty()
                } else {
                    focusFirstEmpty()
                    collectCode()
                }
            }
        }

        // 退格后让上一个获取焦点
        val keyListener: View.OnKeyListener = object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // The key action is not checked, so this runs for both key-down and key-up;
                // returning false lets the EditText still handle the delete key.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    focusLastFilled()
                }
                return false
            }
        }
        for (i in 0 until codeLength) {
            val itemEditText = EditText(getContext())
            // onLayout positions boxes from measured sizes and itemMarginX/itemMarginY only, so
            // the margins and gravity set here do not change where boxes are placed.
            val itemParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
            itemParams.topMargin = itemMarginY
            itemParams.bottomMargin = itemMarginY
            itemParams.rightMargin = itemMarginX
            itemParams.leftMargin = itemMarginX
            itemParams.gravity = Gravity.CENTER
            itemEditText.setOnKeyListener(keyListener)
            updateBackground(itemEditText, false)
            itemEditText.setTextColor(Color.BLACK)
            itemEditText.setLayoutParams(itemParams)
            itemEditText.setGravity(Gravity.CENTER)
            // Each box holds at most one character, which the length == 1 test in focusLastFilled
            // and the concatenation in collectCode both rely on.
            itemEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1)))
            // 输入类型
            if (numberType == inputType) {
                itemEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
            } else if (passwordType == inputType) {
                // The password branch sets only a transformation, so its input type stays at the
                // EditText default.
                itemEditText.setTransformationMethod(PasswordTransformationMethod.getInstance())
            } else if (textType == inputType) {
                itemEditText.setInputType(InputType.TYPE_CLASS_TEXT)
            } else if (phoneType == inputType) {
                itemEditText.setInputType(InputType.TYPE_CLASS_PHONE)
            }
            // Ids run from 0 to codeLength - 1, matching the child index.
            itemEditText.setId(i)
            itemEditText.setEms(1)
            itemEditText.addTextChangedListener(textWatcher)
            // 处理焦点改变的效果
            itemEditText.onFocusChangeListener = object : OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    updateBackground(v as EditText, hasFocus)
                }
            }

            // Inserting at index i keeps child order equal to box order, which the focus helpers
            // and collectCode index into.
            addView(itemEditText, i)
        }
    }

    /**
     * 收集验证码
     */
    private fun collectCode() {
        val buffer = StringBuilder()
        var isCompleted = true
        // Boxes "1","2","","4" stop at index 2 with no callback; "1","2","3","4" fire
        // onComplete("1234").
        for (i in 0 until codeLength) {
            val code: String = (getChildAt(i) as EditText).text.toString()
            if (code.isEmpty()) {
                isCompleted = false
                break
            } else {
                buffer.append(code)
            }
        }
        if (isCompleted) {
            listener?.onComplete(buffer.toString())
        }
    }

    /**
     * 改变 EditText 的背景
     *
     * @param editText
     * @param hasFocus
     */
    private fun updateBackground(editText: EditText, hasFocus: Boolean) {
        // If the drawable for the requested state is null, nothing is changed and the box keeps
        // its previous background and cursor color.
        if (normalBackground != null && !hasFocus) {
            editText.setBackground(normalBackground)
            editText.setCursorDrawableColor(ColorUtils.getColor(2131099727))
        } else if (focusBackground != null && hasFocus) {
            editText.setBackground(focusBackground)
            editText.setCursorDrawableColor(ColorUtils.getColor(2131099695))
        }
    }

    /**
     * Children inflated from XML get LinearLayout params, matching the boxes created in code.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LinearLayout.LayoutParams(getContext(), attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count: Int = getChildCount()
        for (i in 0 until count) {
            val childView: View = getChildAt(i)
            childView.setVisibility(View.VISIBLE) //设置可见性

            val width: Int = childView.getMeasuredWidth()
            val height: Int = childView.getMeasuredHeight()

            // With itemMarginX 20 and box width 100, lefts are 20, 140 and 260 for i = 0, 1 and 2.
            val left: Int = itemMarginX + (itemMarginX + width) * i
            val top: Int = itemMarginY

            childView.layout(left, top, left + width, height + top)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var parentWidth = getMeasuredWidth()
        if (parentWidth == LayoutParams.FILL_PARENT) {
            parentWidth = getScreenWidth()
        }
        val count = getChildCount()
        for (i in 0 until count) {
            val childView: View = getChildAt(i)
            // 测量 childView
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
        }
        // With no children the size from super.onMeasure stands.
        if (count > 0) {
            val childView: View = getChildAt(0)
            val childWidth = childView.getMeasuredWidth()
            // 计算 margin
            if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
                // Parent 600 with four boxes of 120 gives (600 - 480) / 5 = 24 on each side;
                // integer division drops the remainder, and the result is negative when the boxes
                // are wider than the parent.
                itemMarginX = (parentWidth - childWidth * count) / (count + 1)
            }
            // Only the first child's height is used, so every box is assumed to be as tall as the
            // first.
            val childHeight = childView.getMeasuredHeight() + 2 * itemMarginY
            val width = childWidth * count + (count + 1) * itemMarginX
            val height = childHeight
            // resolveSize keeps the wanted size within what the measure spec allows.
            val w = resolveSize(width, widthMeasureSpec)
            val h = resolveSize(height, heightMeasureSpec)
            setMeasuredDimension(w, h)
        }
    }

    private fun getScreenWidth(): Int {
        val metrics: DisplayMetrics = getResources().getDisplayMetrics()
        val screenWidth: Int = metrics.widthPixels
        return screenWidth
    }

    /**
     * 设置 EditText 是否可以编辑
     */
    override fun setEnabled(enabled: Boolean) {
        // super is not called, so only the boxes change enabled state, not this group itself.
        val count: Int = getChildCount()
        for (i in 0 until count) {
            val childView: View = getChildAt(i)
            childView.setEnabled(enabled)
        }
    }
}
