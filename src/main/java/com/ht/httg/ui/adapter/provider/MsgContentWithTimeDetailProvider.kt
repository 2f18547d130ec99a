/*
 * Binds message rows of type 0 to the item_msg_content_2 layout, showing the message content with
 * its send time appended.
 */
package com.ht.httg.ui.adapter.provider

import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.model.bean.MsgMultipleEntity
import com.netease.nim.uikit.R

class MsgContentWithTimeDetailProvider : BaseItemProvider<MsgMultipleEntity>() {
    override val itemViewType = 0
    override val layoutId = com.ht.httg.R.layout.item_msg_content_2

    override fun convert(helper: BaseViewHolder, item: MsgMultipleEntity) {
        // The time is appended directly after the content with no separator, in TimeUtils' default
        // date-time pattern.
        helper.getView<TextView>(R.id.tv_content).text = item.data.content + TimeUtils.millis2String(item.data.time)
    }
}
