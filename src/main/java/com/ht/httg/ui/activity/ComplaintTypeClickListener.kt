/*
 * Handles taps on a complaint type. The tapped item becomes mViewModel.selectedType, and the
 * adapter's selection fields move to it, so the item chosen before is redrawn unselected.
 */
package com.ht.httg.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ht.httg.R
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter

/**
 * 投诉类型选项点击事件
 *
 */
class ComplaintTypeClickListener(
    private val chooseAdapter: SingleChooseTextItemAdapter,
    private val activity: ComplaintSellerActivity
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.textView -> {
                // Expects position to be inside the adapter's data. This choice is what submit
                // sends as the type id.
                activity.mViewModel.selectedType.set(chooseAdapter.data[position])
                view.run {
                    isSelected = true
                    // The old selection is kept in highlightPosition only so it can be refreshed
                    // below. The new item is marked by setting isSelected on the tapped view
                    // directly.
                    chooseAdapter.highlightPosition = chooseAdapter.selectedPosition
                    chooseAdapter.selectedPosition = position
                    // 当前选中的条目
                    chooseAdapter.selectItem = chooseAdapter.data[position]
                    chooseAdapter.notifyItemChanged(chooseAdapter.highlightPosition)
                }
            }
        }
    }

}
