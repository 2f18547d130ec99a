/*
 * Binds InviteDetailResponse items to invite rows that show the nickname, registration time, a
 * user-type tag and a verification label. For user_type "seller" or "user", tvType goes to b.g and
 * gets that type's label. Any other value, including null, sends tvType to b.d and leaves its text
 * untouched.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemInviteDetailBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.InviteDetailResponse
import me.hgj.jetpackmvvm.ext.c.b

class InviteDetailAdapter(layoutResId: Int, data: MutableList<InviteDetailResponse>) :
    BaseQuickAdapter<InviteDetailResponse, BaseDataBindingHolder<RvItemInviteDetailBinding>>(
        layoutResId,data
    ) {

    constructor(data: MutableList<InviteDetailResponse>) : this(R.layout.rv_item_invite_detail, data)

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemInviteDetailBinding>,
        item: InviteDetailResponse
    ) {
        holder.dataBinding?.apply {
            tvInviteName.text=item.nick_name
            tvOrderTime.text=item.reg_time
            when(item.user_type){
                "seller"->{
                    b.g(tvType)
                    tvType.text="通告主"
                }
                "user"->{
                    b.g(tvType)
                    tvType.text="达人"
                }
                else->b.d(tvType)
            }
            // order_num is compared as a string, so only exactly "1" gives the first label. "0",
            // "2", an empty string or any other value falls to the else label.
            when(item.order_num){
                "1"->tvOrderStatus.text="已认证"
                else->tvOrderStatus.text="未认证"
            }
        }
    }
}
