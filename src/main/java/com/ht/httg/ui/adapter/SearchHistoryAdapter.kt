/*
 * Shows past search strings one per row in the rv_item_search_history layout, with the item
 * animation taken from ThemeColor.mode.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemSearchHistoryBinding
import com.ht.httg.ext.setAdapterAnimation

class SearchHistoryAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<RvItemSearchHistoryBinding>>(
        layoutResId, data
    ) {
    init {
        setAdapterAnimation(ThemeColor.mode)
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemSearchHistoryBinding>, item: String) {
        // Both the binding and historyText can be null, and if either is, the row gets no text.
        holder.dataBinding?.run {
            historyText?.text = item
        }
    }

    /**
     * Uses the rv_item_search_history layout, so callers pass only the list.
     */
    constructor(data: MutableList<String>) : this(R.layout.rv_item_search_history, data)

}
