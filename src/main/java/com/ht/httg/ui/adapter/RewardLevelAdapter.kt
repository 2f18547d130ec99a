/*
 * Fills each rv_item_multi_reward row with a FeeBean's budget, fans and level text. No item
 * animation is set.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.databinding.RvItemMultiRewardBinding
import com.ht.httg.model.bean.FeeBean

class RewardLevelAdapter(layoutResId: Int, data: MutableList<FeeBean>) :
    BaseQuickAdapter<FeeBean, BaseDataBindingHolder<RvItemMultiRewardBinding>>(
        layoutResId,
        data
    ) {


    override fun convert(holder: BaseDataBindingHolder<RvItemMultiRewardBinding>, item: FeeBean) {
        // If there is no data binding, the three text views are left as they were.
        holder.dataBinding?.let { dataBinding ->
            dataBinding.tvBudget.text = item.budget
            dataBinding.tvFans.text = item.fans
            dataBinding.tvLevel.text = item.level
        }
    }

    /**
     * Uses the rv_item_multi_reward layout, so callers pass only the list.
     */
    constructor(data: MutableList<FeeBean>) : this(R.layout.rv_item_multi_reward, data)
}
