/*
 * Shows NIM RecentContact entries as conversation rows. The avatar and name come from NimUIKit's
 * user info provider, keyed by contactId. The content, time and unread count come from the
 * RecentContact itself. The sticky-top and notification state are looked up by contactId on every
 * bind, so the rows follow whatever those extensions return at that moment.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemMsgViewBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.isNeedMessageNotify2
import com.ht.httg.ext.isStickTop
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.widget.glide.RoundedCornersTransformation
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.msg.model.RecentContact
import me.hgj.jetpackmvvm.ext.c.b

class MessageAdapter(layoutResId: Int, data: MutableList<RecentContact>) :
    BaseQuickAdapter<RecentContact, BaseDataBindingHolder<RvItemMsgViewBinding>>(
        layoutResId,data
    ) {

    constructor(data: MutableList<RecentContact>) : this(R.layout.rv_item_msg_view, data)

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemMsgViewBinding>,
        item: RecentContact
    ) {
        holder.dataBinding?.apply {
            // The provider result is read through ?., so an unknown contact leaves the avatar URL
            // and name null instead of throwing. The avatar load also passes bg_img_default_circle
            // as originId.
            val user = NimUIKit.getUserInfoProvider().getUserInfo(item.contactId)
            val avatarUrl = user?.avatar
            GlideImageLoader.loadTransformedWithPlaceholderSized(context,avatarUrl,ivMsgIcon,RoundedCornersTransformation(ConvertUtils.dp2px(4f),RoundedCornersTransformation.CornerType.ALL),originId = R.drawable.bg_img_default_circle)
            tvMsgName.text=user?.name
            tvMsgContent.text=item.content
            tvMsgTime.text= TimeUtil.getTimeShowString(item.time, true)
            // The root's selected state follows isStickTop for this contactId and is reset on
            // every bind, so recycled rows do not carry it over.
            root.isSelected=item.contactId.isStickTop()
            // b.h receives true exactly when isNeedMessageNotify2 returns false for this contact.
            b.h(ivMsgNoDisturbing, !item.contactId.isNeedMessageNotify2())
            // Only a positive unreadCount shows the badge text, which is the plain number with no
            // cap, so 3 shows "3" and 150 shows "150". Zero or below sends tvItemTip to b.d.
            if(item.unreadCount>0){
                b.g(tvItemTip)
                tvItemTip.text=item.unreadCount.toString()
            }else{
                b.d(tvItemTip)
            }
        }
    }
}
