/*
 * Binds notice entries. The title and time pass through toHtml. The content is parsed with
 * Html.fromHtml after some tag names are rewritten, using an HtmlColorHandler built from the
 * content view's text colors as the tag handler.
 */
package com.ht.httg.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemNewNoticeBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.toHtml
import com.ht.httg.model.bean.NewNoticeResponse
import com.ht.httg.widget.HtmlColorHandler

/**
 * 描述：新通知
 */
class NewNoticeAdapter(layoutResId: Int, data: MutableList<NewNoticeResponse>) : BaseQuickAdapter<NewNoticeResponse, BaseDataBindingHolder<RvItemNewNoticeBinding>>(layoutResId, data) {

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<NewNoticeResponse>) : this(R.layout.rv_item_new_notice, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemNewNoticeBinding>, item: NewNoticeResponse) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            dataBinding.tvTitle.text= item.title.toHtml()
            //适配Html颜色
            dataBinding.tvContent.text= Html.fromHtml(item.content.replace("span", "fontstyle").replace("strong", "fontstyle"),
                null, HtmlColorHandler(context, dataBinding.tvContent.textColors))
            dataBinding.tvTime.text=item.add_time.toHtml()
         }
    }
}
