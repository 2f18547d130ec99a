/*
 * Builds a labelled info row: it inflates view_choose_info and fills in the title, right-side text
 * and hint, their alignment, the arrow and the divider line from styled attributes read by index.
 * The binding root is then added as this FrameLayout's child. Callers then read and replace the
 * right-side text and attach a click listener to it.
 */
package com.ht.httg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.databinding.ViewChooseInfoBinding

class ChooseInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: ViewChooseInfoBinding? = null

    init {
        // Indexes 0 to 5 are read by position, and showLine and showArrow default to true when
        // unset.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ChooseInfoLayout)
        //标题 title
        val title = ta.getString(1)

        //右侧文字内容
        val rightString = ta.getString(2)

        //右侧字段提示文字
        val rightHintString = ta.getString(5)

        val rightTextGravity = ta.getString(4)

        val showLine = ta.getBoolean(0, true)

        val showArrow = ta.getBoolean(3, true)

        ta.recycle()

        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_choose_info, null, false)

        mBinding?.title?.text = title

        // Only the exact string "0" aligns the text to START; any other value, including a missing
        // attribute, aligns it to END.
        if (rightTextGravity == "0") {
            mBinding?.subtitle?.gravity = Gravity.START
        } else {
            mBinding?.subtitle?.gravity = Gravity.END
        }

        mBinding?.subtitle?.text = rightString

        mBinding?.subtitle?.hint = rightHintString

        // Hiding the arrow removes every compound drawable from subtitle, not only the arrow.
        if (!showArrow) clearDrawables()

        mBinding?.line?.visibility = (if (showLine) View.VISIBLE else View.GONE)

        addView(mBinding?.root)
    }

    fun setRightString(text: String) {
        // Skips setText for identical text, so TextWatchers on subtitle do not fire for an
        // unchanged string.
        if (getRightString() != text) {
            mBinding?.subtitle?.text = text
        }
    }

    fun getRightString(): String? {
        return mBinding?.subtitle?.text?.toString()
    }

    fun setRightOnClickListener(listener : OnClickListener) {
        mBinding?.subtitle?.setOnClickListener(listener)
    }

    fun clearDrawables() {
        mBinding?.subtitle?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}
