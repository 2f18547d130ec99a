/*
 * Binds the type 0 "add video" tile: it is resized to an itemSize square, and its selected state
 * reflects isGray.
 */
package com.ht.httg.ui.adapter.provider

import android.widget.LinearLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.model.bean.UploadVideoMultipleEntity

class UploadVideoSelectProvider constructor(private val itemSize: Int) :
    BaseItemProvider<UploadVideoMultipleEntity>() {
    override val itemViewType = 0
    override val layoutId = R.layout.item_upload_video_child_select

    override fun convert(helper: BaseViewHolder, item: UploadVideoMultipleEntity) {
        val clLayout = helper.getView<LinearLayout>(R.id.ll_video_layout)
        val params = clLayout.layoutParams
        params?.width = itemSize
        params?.height = itemSize
        clLayout.layoutParams = params
        // Reset on every bind because the adapter reuses views across items.
        clLayout.isSelected = item.isGray
    }
}
