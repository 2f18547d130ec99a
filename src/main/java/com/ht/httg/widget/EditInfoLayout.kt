/*
 * Input field that keeps the raw value in currentText but shows a formatCount version while
 * unfocused. Gaining focus puts the raw value back in the field, moves the cursor to the end and
 * opens the keyboard. Losing focus reads the field, stores the value, notifies the listener and
 * shows the formatted text again. A click on the icon starts editing, and the keyboard's done
 * action ends it by moving focus away. setInputText seeds the value from code without notifying
 * the listener.
 */
package com.ht.httg.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.ht.httg.R
import com.ht.httg.databinding.ViewEditInfoBinding
import com.ht.httg.ext.formatCount
import com.ht.httg.widget.listener.InputChangeListener

class EditInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var mBinding: ViewEditInfoBinding? = null

    //输入框数据
    private var currentText: String? = null

    private var listener: InputChangeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditInfoLayout)
        // Attribute 5 picks the keyboard: "0" text, "1" number, "2" phone; any other or missing
        // value keeps the layout's own input type.
        val type = typedArray.getString(5)
        typedArray.recycle()
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_edit_info, null, false)
        if (type != null) {
            when (type) {
                "0" -> {
                    mBinding?.input?.inputType = InputType.TYPE_CLASS_TEXT
                }
                "1" -> {
                    mBinding?.input?.inputType = InputType.TYPE_CLASS_NUMBER
                }
                "2" -> {
                    mBinding?.input?.inputType = InputType.TYPE_CLASS_PHONE
                }
            }
        }

        mBinding?.input?.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // Puts back the raw value so the user edits it, not the formatted string; a
                    // null currentText clears the field and puts the cursor at 0.
                    mBinding?.input?.setText(currentText)
                    mBinding?.input?.setSelection(currentText?.length ?: 0)
                    mBinding?.icon?.let { me.hgj.jetpackmvvm.ext.c.b.d(it) }
                    mBinding?.input?.let { KeyboardUtils.showSoftInput(it) }
                } else {
                    // an empty input falls back to the hint, or "0"
                    var text = mBinding?.input?.text?.toString()
                    if (text.isNullOrEmpty()) {
                        // A present but empty hint gives "", not "0"; "0" is used only when there
                        // is no hint at all.
                        text = mBinding?.input?.hint?.toString() ?: "0"
                    }
                    currentText = text
                    // The listener gets the raw value before the field is rewritten with the
                    // formatted version.
                    listener?.onInputChanged(currentText)
                    mBinding?.icon?.let { me.hgj.jetpackmvvm.ext.c.b.g(it) }
                    mBinding?.input?.setText(formatCount(currentText, "0"))
                }
            }
        }

        mBinding?.input?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 6 matches EditorInfo.IME_ACTION_DONE; clearing focus here runs the focus-loss
                // branch above.
                if (6 == actionId) {//确定
                    setEditFocusable(false)
                }
                // Returning false lets the default editor-action handling go on as well.
                return false
            }
        })
        mBinding?.icon?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                setEditFocusable(true)//开启获取焦点
            }
        })
        this.addView(mBinding?.root)
    }

    fun setInputChangeListener(listener: InputChangeListener?) {
        this.listener = listener
    }

    fun getInputText(): String? {
        return currentText
    }

    /**
     * Does not call the listener. Example: with an empty hint, setInputText("12") makes "12" the
     * hint, so clearing the field and leaving it restores "12".
     */
    fun setInputText(show: String) {
        currentText = show
        if (mBinding?.input?.hint.isNullOrEmpty()) {
            mBinding?.input?.hint = show
        }
        mBinding?.input?.setText(formatCount(show, "0"))
    }

    /**
     * 设置当前焦点 true 开启  false 关闭
     */
    private fun setEditFocusable(isFocusable: Boolean) {
        // Focusable and focusable-in-touch-mode are set before the focus requests, so the requests
        // can succeed even if the field was not focusable.
        if (isFocusable) {
            mBinding?.input?.isFocusable = true
            mBinding?.input?.isFocusableInTouchMode = true
            mBinding?.input?.requestFocus()
            mBinding?.input?.requestFocusFromTouch()
            mBinding?.input?.let { KeyboardUtils.showSoftInput(it) }
        } else {
            mBinding?.input?.clearFocus()
            // Focus is offered to the root so the input stays unfocused and the formatted display
            // remains.
            mBinding?.root?.requestFocus()
            mBinding?.root?.requestFocusFromTouch()
            mBinding?.input?.let { KeyboardUtils.hideSoftInput(it) }
        }
    }

}
