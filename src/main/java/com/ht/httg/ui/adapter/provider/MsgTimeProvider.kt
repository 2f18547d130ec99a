/*
 * Binds message rows of type 2, which show only the formatted time and no content.
 */
package com.ht.httg.ui.adapter.provider

import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.model.bean.MsgMultipleEntity

class MsgTimeProvider : BaseItemProvider<MsgMultipleEntity>() {
    override val itemViewType = 2
    override val layoutId = R.layout.item_msg_time

    override fun convert(helper: BaseViewHolder, item: MsgMultipleEntity) {
        // The raw time value is formatted with TimeUtils' default date-time pattern and the
        // default locale.
        helper.getView<TextView>(R.id.tv_time).text = TimeUtils.millis2String(item.data.time)
    }
}
