/*
 * Handles a tap on an item's itemRoot view by moving the single choice in a
 * SingleChooseTextItemAdapter to the tapped row.
 */
package com.ht.httg.ui.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ht.httg.R
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter

class ItemChildClickListener(private val selectAdapter: SingleChooseTextItemAdapter) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.itemRoot -> {
                view.isSelected = true

                // The previous choice is kept in highlightPosition, and only that row is rebound.
                // For example, with choice 0 and a tap on row 3, highlight becomes 0, selected
                // becomes 3 and row 0 is refreshed, while row 3 shows its selection through
                // isSelected.
                selectAdapter.highlightPosition = selectAdapter.selectedPosition
                selectAdapter.selectedPosition = position
                val lastSelect = selectAdapter.data[position]
                selectAdapter.selectItem = lastSelect
                selectAdapter.notifyItemChanged(selectAdapter.highlightPosition)
            }
        }
    }
}
