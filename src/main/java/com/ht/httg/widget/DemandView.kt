/*
 * Single-text compound view: the first DemandView attribute sets the text during construction, and
 * setTitle replaces it afterwards.
 */
package com.ht.httg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.databinding.ViewDemandBinding

class DemandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var mBinding: ViewDemandBinding? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DemandView)
        val title = typedArray.getString(0)
        typedArray.recycle()

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the binding's root only appears once addView below attaches
        // it to this FrameLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_demand, null, false)
        mBinding?.apply {
            this.text.text = title
        }
        this.addView(mBinding?.root)
    }

    fun setTitle(title: String) {
        mBinding?.text?.text = title
    }

}
