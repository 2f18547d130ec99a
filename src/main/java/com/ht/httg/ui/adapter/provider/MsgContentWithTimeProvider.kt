/*
 * Binds message rows of type 1 to the item_msg_content_1 layout; the binding matches the type 0
 * provider, and only the layout differs.
 */
package com.ht.httg.ui.adapter.provider

import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.model.bean.MsgMultipleEntity
import com.netease.nim.uikit.R

class MsgContentWithTimeProvider : BaseItemProvider<MsgMultipleEntity>() {
    /**
     * The multi-type adapter routes each item to the provider whose itemViewType matches the
     * item's type, so 0, 1 and 2 must stay distinct among these message providers.
     */
    override val itemViewType = 1
    override val layoutId = com.ht.httg.R.layout.item_msg_content_1

    override fun convert(helper: BaseViewHolder, item: MsgMultipleEntity) {
        helper.getView<TextView>(R.id.tv_content).text = item.data.content + TimeUtils.millis2String(item.data.time)
    }
}
