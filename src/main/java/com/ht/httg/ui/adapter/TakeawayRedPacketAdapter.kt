/*
 * Shows takeaway red-packet entries as image-only rows, loading each entry's banner URL into the
 * row's ImageView through loadSizedImage. The one-argument constructor supplies the default row
 * layout and delegates to the two-argument one, which also applies the list animation chosen by
 * ThemeColor.getMode().
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemTakeawayRedPacketBinding
import com.ht.httg.ext.loadSizedImage
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.TakeawayRedPacketResponse

class TakeawayRedPacketAdapter : BaseQuickAdapter<TakeawayRedPacketResponse, BaseDataBindingHolder<RvItemTakeawayRedPacketBinding>> {

    constructor(layoutResId: Int, data: MutableList<TakeawayRedPacketResponse>)
            : super(layoutResId, data) {
        setAdapterAnimation(ThemeColor.getMode())
    }

    constructor(data: MutableList<TakeawayRedPacketResponse>)
            : this(R.layout.rv_item_takeaway_red_packet, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemTakeawayRedPacketBinding>, item: TakeawayRedPacketResponse) {
        val mBinding: RvItemTakeawayRedPacketBinding? = holder.dataBinding
        // A null binding leaves the row as it is; nothing else from the entry is shown.
        mBinding?.run {
            loadSizedImage(context, item.getBanner_url(), iv)
        }
    }

}
