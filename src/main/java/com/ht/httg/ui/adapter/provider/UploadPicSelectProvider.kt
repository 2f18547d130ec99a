/*
 * Binds the type 0 "add picture" tile: it is sized to a square and its selected state mirrors
 * isGray.
 */
package com.ht.httg.ui.adapter.provider

import android.widget.LinearLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.model.bean.UploadPicMultipleEntity

class UploadPicSelectProvider constructor(private val itemSize: Int) :
    BaseItemProvider<UploadPicMultipleEntity>() {
    override val itemViewType = 0
    override val layoutId = R.layout.item_upload_pic_child_select

    override fun convert(helper: BaseViewHolder, item: UploadPicMultipleEntity) {
        val clLayout = helper.getView<LinearLayout>(R.id.ll_layout)
        val params = clLayout.layoutParams
        params?.width = itemSize
        params?.height = itemSize
        clLayout.layoutParams = params
        // Assigned on every bind so that a recycled view never keeps another item's selected
        // state.
        clLayout.isSelected = item.isGray
    }
}
