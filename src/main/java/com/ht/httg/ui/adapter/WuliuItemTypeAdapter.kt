/*
 * Shows WuliuNameTypeBean entries as name labels that follow each bean's own isSelected flag.
 * Selected labels get the selected view state and the red background; the others get the grey one.
 * Selection lives in the data, so callers change isSelected on the beans and refresh the list,
 * since the adapter itself never writes it.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemWuliuItemTypeBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.WuliuNameTypeBean

class WuliuItemTypeAdapter : BaseQuickAdapter<WuliuNameTypeBean, BaseDataBindingHolder<RvItemWuliuItemTypeBinding>> {
 constructor(layoutResId: Int, data: MutableList<WuliuNameTypeBean>)
            : super(layoutResId, data) {
        setAdapterAnimation(ThemeColor.getMode())
    }

 constructor(data: MutableList<WuliuNameTypeBean>)
            : this(R.layout.rv_item_wuliu_item_type, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemWuliuItemTypeBinding>, item: WuliuNameTypeBean) {
        val mBinding: RvItemWuliuItemTypeBinding? = holder.dataBinding
        mBinding?.run {
            tvName.text = item.name
            // The selected state and the background are both set on every bind, in either branch,
            // so a recycled view never keeps the previous row's look.
            tvName.isSelected = item.isSelected
            if (item.isSelected) {
                tvName.setBackgroundResource(R.drawable.shape_canclick_red_small_bg)
            } else {
                tvName.setBackgroundResource(R.drawable.shape_canclick_grey_small_bg)
            }
        }
    }
}
