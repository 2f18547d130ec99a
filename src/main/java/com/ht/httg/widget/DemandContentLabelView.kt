// BaseQuickAdapter.data only has an internal setter
@file:Suppress("INVISIBLE_SETTER")

package com.ht.httg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.ht.httg.R
import com.ht.httg.databinding.ViewDemandLabelContentBinding
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ui.adapter.LabelAdapter

/**
 * Compound view that shows a title above tags, laid out by a FlexboxLayoutManager so they wrap
 * across lines. Attribute 0 gives the title, attribute 1 gives an optional comma-separated tag
 * string, and the type attribute (defaulting to "0") is passed to LabelAdapter. Tags come either
 * from XML during construction or later from setLabelList and setLabelString. Each path replaces
 * the adapter data and then calls notifyDataSetChanged. mBinding and adapter are both set in init,
 * so the setters can find them. The split keeps spaces, so "a, b" yields "a" and " b".
 * setLabelString ignores an empty string, which leaves the current tags in place, while
 * setLabelList always replaces them.
 */
class DemandContentLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var mBinding: ViewDemandLabelContentBinding? = null
    private var adapter: LabelAdapter? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DemandContentLabelView)
        val title = typedArray.getString(0)
        val list = typedArray.getString(1)
        val type = typedArray.getString(R.styleable.DemandContentLabelView_demand_label_type) ?: "0"
        typedArray.recycle()
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_demand_label_content, null, false)
        mBinding?.apply {
            label.text = title
        }
        adapter = LabelAdapter(type, arrayListOf())
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(0)
        mBinding?.list?.apply {
            initRecyclerView(layoutManager, this@DemandContentLabelView.adapter!!, false)
        }

        if (!list.isNullOrEmpty()) {
            adapter?.data = list.split(",").toMutableList()
            adapter?.notifyDataSetChanged()
        }
        this.addView(mBinding?.root)
    }

    fun setContentText(string: String) {
        mBinding?.label?.text = string
    }

    fun setLabelList(list: MutableList<String>) {
        adapter?.data = list
        adapter?.notifyDataSetChanged()
    }

    fun setLabelString(string: String) {
        if (!string.isNullOrEmpty()) {
            adapter?.data = string.split(",").toMutableList()
            adapter?.notifyDataSetChanged()
        }
    }

}
