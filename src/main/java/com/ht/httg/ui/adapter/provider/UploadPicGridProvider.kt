/*
 * Binds the grid cell (type 2) for an upload entry that holds several pictures. The cell is
 * resized to a fixed square, the first picture is loaded as a thumbnail with rounded corners, and
 * the picture count and title are shown.
 */
package com.ht.httg.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.widget.glide.RoundedCornersTransformation

/**
 * itemSize is a pixel length used for both the width and the height of the cell.
 */
class UploadPicGridProvider constructor(private val itemSize: Int) :
    BaseItemProvider<UploadPicMultipleEntity>() {
    override val itemViewType = 2
    override val layoutId = R.layout.item_upload_pic_grid

    override fun convert(helper: BaseViewHolder, item: UploadPicMultipleEntity) {
        val clLayout = helper.getView<ConstraintLayout>(R.id.cl_layout)
        val params = clLayout.layoutParams
        // If the view has no layout params, both null-safe writes are skipped and null is assigned
        // back, so the size is left unchanged.
        params?.width = itemSize
        params?.height = itemSize
        clLayout.layoutParams = params

        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        // The url field holds several pictures, which splitList turns into a list; element 0 is
        // the thumbnail and the list size is the count.
        val list = item.url.splitList()
        GlideImageLoader.loadBitmapResizedWithTransform(
            context, list[0], ivImg, RoundedCornersTransformation(
                ConvertUtils.dp2px(3.0f), RoundedCornersTransformation.CornerType.ALL
            )
        )

        // A list of 4 entries shows "4" followed by the fixed suffix.
        helper.getView<TextView>(R.id.tv_count).text = "${list.size}张"
        helper.getView<TextView>(R.id.tv_title).text = item.imageTitle
    }
}
