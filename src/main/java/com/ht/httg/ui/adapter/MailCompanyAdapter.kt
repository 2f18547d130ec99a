/*
 * Lists shipping channels from WuliuYdPriceResponse, each with a logo, name, struck-through
 * original fee, pre-order fee and an optional extra-weight price. A row is highlighted when its
 * channelId equals selectedChannelId. setSelectedChannelId only stores the new id, so rows change
 * their look only when they are bound again, for example after a notify call on the adapter.
 */
package com.ht.httg.ui.adapter

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemMailCompanyBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.appendSpans
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.WuliuYdPriceResponse
import me.hgj.jetpackmvvm.ext.c.b

class MailCompanyAdapter(layoutResId: Int, data: MutableList<WuliuYdPriceResponse.Channel>) :
    BaseQuickAdapter<WuliuYdPriceResponse.Channel, BaseDataBindingHolder<RvItemMailCompanyBinding>>(
        layoutResId,data
    ) {

    /**
     * Can be read from outside, but its setter is private, so setSelectedChannelId is the only way
     * a caller can change it.
     */
    var selectedChannelId=""
        private set

    fun setSelectedChannelId(selectedChannelId: String) {
        this.selectedChannelId = selectedChannelId
    }

    constructor(data: MutableList<WuliuYdPriceResponse.Channel>) : this(R.layout.rv_item_mail_company, data)

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemMailCompanyBinding>,
        item: WuliuYdPriceResponse.Channel
    ) {
        holder.dataBinding?.apply {
            // The logo address is built by inserting deliveryType into a fixed pattern, so every
            // channel with the same delivery type loads the same image.
            val logoUrl = "https://img.media-cdn.example/common/resource/order_icon/exp_logo_${item.deliveryType}.png"
            GlideImageLoader.loadSizedImage(context,logoUrl,ivCompanyLogo)
            tvMailName.text=item.channelName
            tvOriginalPrice.text="原价: ￥${item.originalFee}"
            tvPrice.text="￥${item.preOrderFee}"
            // Assigning flags replaces every existing paint flag with strike-through plus
            // anti-alias; it does not add to the flags already set.
            tvOriginalPrice.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            if(item.addWeightPrice.isNullOrEmpty()){
                b.d(tvAddWeightPrice)
            }else{
                b.g(tvAddWeightPrice)
                // Builds the text in three parts: a prefix, then the price coloured price_red
                // through appendSpans, then a per-kg suffix. orDefault turns the nullable field
                // into the value appendSpans takes.
                val builder= SpannableStringBuilder("续重 ")
                builder.appendSpans(item.addWeightPrice.orDefault(),ForegroundColorSpan(ContextCompat.getColor(context,R.color.price_red)))
                tvAddWeightPrice.text=builder.append(" 元 /kg")
            }
            // Both branches set the background and the btnCheck state, so a recycled row never
            // keeps the look from the item it showed before.
            if(item.channelId==selectedChannelId){
                clMailCompany.setBackgroundResource(R.drawable.shape_gradient_slant_search_selected)
                btnCheck.isSelected=true
            }else{
                clMailCompany.setBackgroundResource(R.drawable.shape_gradient_slant_search_default)
                btnCheck.isSelected=false
            }

        }
    }
}
