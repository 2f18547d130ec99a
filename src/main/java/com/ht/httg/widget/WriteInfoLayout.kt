/*
 * A titled input row. The constructor reads styled attributes, inflates a data-bound layout
 * holding a title, subtitle, input field and divider, applies the attributes to those views, and
 * adds the inflated root as a child. After construction every accessor and setter works through
 * mBinding, so callers can read and change the title text, input text, hint, IME action and
 * editability at runtime. A focus listener paired with the hasFocus flag moves the cursor to the
 * end of any existing text whenever the input gains focus.
 */
package com.ht.httg.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.databinding.ViewWriteInfoBinding
import com.ht.httg.widget.text.SimpleTextWatcher

class WriteInfoLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init. Every method reaches the views through safe calls, so a null binding
     * turns each call into a no-op.
     */
    var mBinding: ViewWriteInfoBinding? = null
    /**
     * Holds the focus state from the previous listener call, so the listener can act only on an
     * unfocused-to-focused transition.
     */
    private var hasFocus: Boolean = false

    init {
        // Indices into R.styleable.WriteInfoLayout
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WriteInfoLayout)
        val titleString = typedArray.getString(1)
        val hint = typedArray.getString(3)
        val right = typedArray.getString(7)
        val inputTypeAtt = typedArray.getString(5)
        val gravityAttr = typedArray.getString(4)
        val haveNext = typedArray.getBoolean(6, false)
        val isShowDivider = typedArray.getBoolean(0, true)
        // Stays -1 when the attribute is absent, and any value of 0 or below adds no length
        // filter.
        var maxLength = typedArray.getInteger(2, -1)
        typedArray.recycle()
        // Inflated without a parent, so the root's layout_* attributes from the XML are not
        // applied. The root is attached by addView at the end of init.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_write_info, null, false)
        // The right attribute feeds subtitleView, not the input field, so getRightString never
        // returns it.
        if (right.isNullOrEmpty()) {
            mBinding?.subtitleView?.setVisibility(View.GONE)
        } else {
            mBinding?.subtitleView?.setText(right)
        }

        // INVISIBLE rather than GONE keeps the title's space in the row. setLeftString can make it
        // visible again.
        if (titleString.isNullOrEmpty()) {
            mBinding?.titleView?.setVisibility(INVISIBLE)
        } else {
            mBinding?.titleView?.setText(titleString)
        }
        mBinding?.inputView?.setImeOptions(if(haveNext){
            EditorInfo.IME_ACTION_NEXT
        }else{
            EditorInfo.IME_ACTION_DONE
        })
        // An empty hint hides the whole input field. setRightHint makes it visible again.
        if (hint.isNullOrEmpty()) {
            mBinding?.inputView?.setVisibility(INVISIBLE)
        } else {
            mBinding?.inputView?.setHint(hint)
        }
        // Only "0" gives START. Any other value, including an absent attribute (null), gives END.
        if (gravityAttr == "0") {
            mBinding?.inputView?.setGravity(Gravity.START)
        } else {
            mBinding?.inputView?.setGravity(Gravity.END)
        }
        // Any value other than "0", "1" or "2", including null, keeps the input type from the
        // layout.
        when(inputTypeAtt){
            "0" ->
                mBinding?.inputView?.setInputType(InputType.TYPE_CLASS_TEXT)
            "1" ->
                mBinding?.inputView?.setInputType(InputType.TYPE_CLASS_NUMBER)
            "2" ->
                mBinding?.inputView?.setInputType(InputType.TYPE_CLASS_PHONE)
        }
        if(maxLength > 0){
            val filters = arrayOfNulls<InputFilter>(1)
            filters[0] = InputFilter.LengthFilter(maxLength)
            // setFilters replaces any filters set in the layout. For example, maxLength 11 allows
            // at most 11 characters.
            mBinding?.inputView?.setFilters(filters)
        }
        if(!isShowDivider){
            mBinding?.divider?.setVisibility(GONE)
        }else{
            mBinding?.divider?.setVisibility(VISIBLE)
        }
        mBinding?.inputView?.setOnFocusChangeListener { view, focused ->
            if(!hasFocus){
                if(focused){
                    // The cursor is moved only when the field already holds text.
                    if (!mBinding?.inputView?.getText().isNullOrEmpty()) {
                        // Posted 50 ms later so it runs after the focus change has been handled.
                        // The length is read at that moment, so the cursor lands after the last
                        // character.
                        postDelayed({ mBinding?.inputView?.apply {
                            setSelection(text?.length ?: 0)
                        } }, 50)
                    }

                }
            }
            // Updated on every call, for both gain and loss, after the transition check.
            hasFocus = focused
        }

        addView(mBinding?.root)
    }

    fun addTextWatcher(watcher: SimpleTextWatcher) {
        mBinding?.inputView?.addTextChangedListener(watcher)
    }

    fun getLeftString(): String? {
        return mBinding?.titleView?.text?.toString()
    }

    fun getRightString(): String? {
        return mBinding?.inputView?.text?.toString()
    }

    /**
     * Disabling removes both focus modes and applies a fixed text colour. Enabling restores
     * focusability but not the previous colour.
     */
    fun setEdit(editable: Boolean) {
        mBinding?.inputView?.setFocusable(editable)
        mBinding?.inputView?.setFocusableInTouchMode(editable)
        if (!editable) {
            mBinding?.inputView?.setTextColor(getResources().getColor(2131099715))
        }
    }

    /**
     * Enabling also requests focus. Disabling only calls setFocusable(false), which also clears
     * focusableInTouchMode.
     */
    fun setEditFocusable(isFocusable: Boolean) {
        if (isFocusable) {
            mBinding?.inputView?.setFocusable(isFocusable)
            mBinding?.inputView?.setFocusableInTouchMode(isFocusable)
            mBinding?.inputView?.requestFocus()
            mBinding?.inputView?.requestFocusFromTouch()
        }else {
            mBinding?.inputView?.setFocusable(isFocusable)
        }
    }

    fun setHaveNext(have: Boolean) {
        mBinding?.inputView?.setImeOptions(if (have) {
            EditorInfo.IME_ACTION_NEXT
        } else {
            EditorInfo.IME_ACTION_DONE
        })
    }

    fun setLeftString(text: String) {
        // Equal text skips both the write and the visibility change. For example, a title hidden
        // by init stays hidden after setLeftString("").
        if (getLeftString() != text) {
            mBinding?.titleView?.text = text
            mBinding?.titleView?.visibility = VISIBLE
        }
    }

    /**
     * The same listener goes to both the container and the input field, so a tap on either one
     * reaches it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        mBinding?.inputView?.setOnClickListener(l)
    }

    fun setRightHint(text: String) {
        mBinding?.inputView?.hint = text
        mBinding?.inputView?.visibility = VISIBLE
    }

    /**
     * Skipping equal text stops setText from firing watchers added through addTextWatcher and from
     * resetting the cursor.
     */
    fun setRightString(text: String) {
        if (getRightString() != text) {
            mBinding?.inputView?.setText(text)
        }
    }
}
