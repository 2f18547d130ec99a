/*
 * Binds ModelRankResponse rows of a ranking list: a two-digit rank, avatar, name, signature and
 * either an order count or a price total. The animation is chosen once from ThemeColor.mode in
 * init.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemModelRankBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.ModelRankResponse

class ModelRankAdapter(layoutResId: Int, data: MutableList<ModelRankResponse>) :
    BaseQuickAdapter<ModelRankResponse, BaseDataBindingHolder<RvItemModelRankBinding>>(
        layoutResId,
        data
    ) {
    init {
        //初始化动画
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<ModelRankResponse>) : this(R.layout.rv_item_model_rank, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemModelRankBinding>, item: ModelRankResponse) {
        holder.dataBinding?.apply {
            // Single-digit ranks get a leading zero: index 3 gives "03", while index 12 stays
            // "12".
            tvRankIndex.text = if (item.index < 10) {
                "0" + item.index
            } else {
                item.index.toString()
            }
            GlideImageLoader.loadSizedImage(context, item.head_ico, ivUserImg)
            tvUserName.text = item.nick_name
            // A null or empty autograph shows a fixed placeholder text instead.
            tvUserDesc.text = if(item.autograph.isNullOrEmpty()){
                "暂无签名"
            }else{
                item.autograph
            }
            // The order count wins when it is present, so "8" shows "8单"; only a null or empty
            // send_order_num shows total_price with a ￥ prefix.
            tvUserNum.text = if (item.send_order_num.isNullOrEmpty()) {
                "￥${item.total_price}"
            } else {
                "${item.send_order_num}单"
            }
        }
    }
}
