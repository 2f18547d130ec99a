/*
 * Provides a two-option selector row. The constructor reads styled attributes, inflates a
 * data-bound layout with a subtitle label, two choice views and a divider, and adds its root as
 * the only child. The choice is stored only in the isSelected flags of valueView (index 0) and
 * titleView (index 1). setChooseItem writes those flags, getChooseItem reads them, and the click
 * handlers flip them before reporting the clicked index to changeListener.
 */
package com.ht.httg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.databinding.ViewSingleChooseItemBinding
import me.hgj.jetpackmvvm.ext.c.g

class SingleChooseItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var mBinding: ViewSingleChooseItemBinding? = null

    var changeListener: IndexCallback? = null

    init {
        // Attributes are read by raw index, so each index must match that attribute's position in
        // R.styleable.SingleChooseItemLayout.
        context.obtainStyledAttributes(attrs, R.styleable.SingleChooseItemLayout).apply {
            val startStr = getString(4)
            val startEnable = getString(3)

            val endStr = getString(1)
            val chooseItem = getString(0)

            val size = getString(5)
            val dividerVis = getBoolean(2, true)
            recycle()

            val inflater = LayoutInflater.from(context)
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.view_single_choose_item,
                null,
                false
            )
            // Missing labels are hidden with INVISIBLE, so they keep their space; only the divider
            // collapses with GONE.
            if (startStr.isNullOrEmpty()) {
                mBinding?.subtitleView?.visibility = View.INVISIBLE
            } else {
                mBinding?.subtitleView?.text = startStr!!
            }
            if (startEnable.isNullOrEmpty()) {
                mBinding?.valueView?.visibility = View.INVISIBLE
            } else {
                mBinding?.valueView?.text = startEnable
            }

            if (endStr.isNullOrEmpty()) {
                mBinding?.titleView?.visibility = View.INVISIBLE
            } else {
                mBinding?.titleView?.text = endStr
            }
            // Any other value, including null, leaves both choices unselected, and setChooseItem
            // follows the same rule.
            mBinding?.valueView?.isSelected = chooseItem == "0"
            mBinding?.titleView?.isSelected = chooseItem == "1"
            mBinding?.divider?.visibility = if (dividerVis) View.VISIBLE else View.GONE

            // The other view takes the clicked view's old state, then the clicked view flips. For
            // example, with valueView selected, clicking it selects titleView and clears
            // valueView. The listener always gets the clicked index, 0 here, not the resulting
            // choice.
            mBinding?.valueView?.setOnClickListener {
                mBinding?.titleView?.isSelected = it.isSelected
                it.isSelected = !it.isSelected
                changeListener?.onIndex(0)
            }
            mBinding?.titleView?.setOnClickListener {
                mBinding?.valueView?.isSelected = it.isSelected
                it.isSelected = !it.isSelected
                changeListener?.onIndex(1)
            }
            // Size "1" is the compact style: 12sp text on all three labels plus a different
            // subtitle colour.
            if(size=="1"){
                mBinding?.subtitleView?.textSize=12f
                mBinding?.valueView?.textSize=12f
                mBinding?.titleView?.textSize=12f
                mBinding?.subtitleView?.setTextColor(this@SingleChooseItemLayout.resources.getColor(R.color.C_777784))
            }

            addView(mBinding?.root)
        }
    }

    fun setChooseItem(item: String?) {
        mBinding?.valueView?.isSelected = item == "0"
        mBinding?.titleView?.isSelected = item == "1"
    }

    /**
     * Any state where valueView is not selected returns 1, including the state where neither
     * choice is selected.
     */
    fun getChooseItem():Int{
        return  if(mBinding?.valueView?.isSelected ==true) 0 else 1
    }

    fun setStartString(value: String) {
        mBinding?.subtitleView?.g()
        mBinding?.subtitleView?.text = value
    }

    fun setStartBtnVisibility(visibility: Int) {
        mBinding?.valueView?.visibility = visibility
    }


    fun setEndBtnString(value: String) {
        mBinding?.titleView?.text = value
    }

    fun setEndBtnEnable(value: Boolean) {
        mBinding?.titleView?.isEnabled = value
    }

    fun setChooseChangeListener(listener: IndexCallback?){
        this.changeListener=listener
    }

}
