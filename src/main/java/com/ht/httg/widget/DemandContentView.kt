/*
 * Compound view with two text views inflated from view_demand_content. Note the crossing: the
 * first XML attribute fills the binding's content view and the second fills its title view. Later,
 * setContentText writes to content and both setContent overloads write to title.
 */
package com.ht.httg.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.databinding.ViewDemandContentBinding

class DemandContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var mBinding: ViewDemandContentBinding? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DemandContentView)
        val title = typedArray.getString(0)
        val content = typedArray.getString(1)
        typedArray.recycle()
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and not attached, so the root must be added by hand below, or
        // nothing is displayed.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_demand_content, null, false)
        mBinding?.apply {
            this.content.text = title
        }

        mBinding?.apply {
            this.title.text = content
        }
        this.addView(mBinding?.root)
    }

    fun setContent(string: String) {
        mBinding?.title?.text = string
    }

    fun setContentText(string: String) {
        mBinding?.content?.text = string
    }

    /**
     * The Spanned overload keeps any styling spans in the text, whereas the String overload sets
     * plain text.
     */
    fun setContent(string: Spanned) {
        mBinding?.title?.text = string
    }
}
