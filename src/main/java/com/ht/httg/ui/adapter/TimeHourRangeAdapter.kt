/*
 * Lists hour-range labels as plain strings, writing each into tvHour and marking it selected when
 * it equals selectedHour.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.databinding.RvItemTimeHourRangeBinding

/**
 * 时间段区间
 */
class TimeHourRangeAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<RvItemTimeHourRangeBinding>> {

    private var selectedHour: String? = null

    protected constructor() : super(0)

    override fun convert(holder: BaseDataBindingHolder<RvItemTimeHourRangeBinding>, item: String) {
        val mBinding: RvItemTimeHourRangeBinding? = holder.dataBinding
        mBinding?.run {
            tvHour.run {
                text = item
                // Compares by string content; while selectedHour is null, no row is selected.
                isSelected = item == selectedHour
            }
        }
    }

}
