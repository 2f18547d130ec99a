/*
 * Shows area names as a single-choice list and tells the item click listener when the user picks a
 * different row. Binding records the selected item's position and scrolls to it. A click moves
 * selectedItem and selectedPosition, then rebinds the old row so it loses its highlight.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.databinding.RvItemCityChooseLayoutBinding
import com.ht.httg.model.bean.AreaResponse

class CityAdapter(layoutResId: Int, data: MutableList<AreaResponse>?) :
    BaseQuickAdapter<AreaResponse, BaseDataBindingHolder<RvItemCityChooseLayoutBinding>>(
        layoutResId,
        data
    ) {
    private var selectedItem: AreaResponse? = null

    constructor(data: MutableList<AreaResponse>?, selectItem: AreaResponse?) :
            this(R.layout.rv_item_city_choose_layout, data) {
        // Falls back to the first area when selectItem is null or not in the list. A null or empty
        // list leaves nothing selected.
        if (!data.isNullOrEmpty()) {
            selectedItem = if (data.contains(selectItem)) {
                selectItem
            } else {
                data[0]
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemCityChooseLayoutBinding>,
        item: AreaResponse
    ) {
        holder.dataBinding!!.apply {
            tv.text = item.name
            if (selectedItem == item) {
                tv.isSelected = true
                // The position is only learned when the selected row is bound. The click handler
                // later uses it as the row to clear.
                selectedPosition = holder.layoutPosition
                recyclerView.scrollToPosition(selectedPosition)
            } else {
                tv.isSelected = false
            }
            tv.setOnClickListener {
                // A click on the already selected row does nothing and never reaches the listener.
                // For example, with row 3 selected, a click on row 5 sets lastPosition to 3 and
                // selectedPosition to 5. Rebinding row 3 then finds it no longer equals
                // selectedItem.
                if (!tv.isSelected) {
                    tv.isSelected = true
                    // refresh the previously selected row so it gets deselected
                    lastPosition = selectedPosition
                    selectedPosition = holder.layoutPosition
                    selectedItem = item
                    notifyItemChanged(lastPosition)
                    getOnItemClickListener()?.onItemClick(this@CityAdapter, holder.itemView, holder.layoutPosition)
                }
            }
        }
    }

    private var selectedPosition = 0
    private var lastPosition = 0

    /**
     * Does not notify the adapter, so rows change only on their next bind.
     */
    fun setSelectedItem(selectItem: AreaResponse?) {
        this.selectedItem = selectItem
    }
}
