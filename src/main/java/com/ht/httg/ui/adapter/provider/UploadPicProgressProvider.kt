/*
 * Binds a picture tile of type 1 during upload. The tile is sized to a square, filled from local
 * data or from the url, and given marker views driven by isCover and choose. A status text is then
 * chosen from the url: an empty url means the upload is still running, the literal "failed" means
 * it failed, and any other value means it finished.
 */
package com.ht.httg.ui.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.widget.glide.RoundedCornersTransformation
import com.netease.nim.uikit.common.util.string.StringUtil
import me.hgj.jetpackmvvm.ext.c.b

class UploadPicProgressProvider constructor(
    private val itemSize: Int,
    private val showCover: Boolean
) :
    BaseItemProvider<UploadPicMultipleEntity>() {
    override val itemViewType = 1
    override val layoutId = R.layout.item_upload_pic_child_progress

    override fun convert(helper: BaseViewHolder, item: UploadPicMultipleEntity) {
        // The flag is true only when the item is the cover and this provider was built with
        // showCover enabled.
        b.h(helper.getView<View>(R.id.cover), item.isCover && showCover)

        val clLayout = helper.getView<ConstraintLayout>(R.id.cl_layout)
        val params = clLayout.layoutParams
        params?.width = itemSize
        params?.height = itemSize
        clLayout.layoutParams = params

        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        // A non-empty data value takes precedence over url as the image source, so the picture can
        // be shown before any url is set.
        if (item.data.isEmpty()) {
            GlideImageLoader.loadBitmapResizedWithTransform(
                context, item.url, ivImg, RoundedCornersTransformation(
                    ConvertUtils.dp2px(3.0f), RoundedCornersTransformation.CornerType.ALL
                )
            )
        } else {
            GlideImageLoader.loadContentWithTransform(
                context, item.data, ivImg, RoundedCornersTransformation(
                    ConvertUtils.dp2px(3.0f), RoundedCornersTransformation.CornerType.ALL
                )
            )
        }

        // This is set from choose on every bind, so a recycled view does not keep the previous
        // item's state.
        b.h(helper.getView<View>(R.id.view_bg), item.choose)

        when (item.url) {
            "" -> helper.getView<TextView>(R.id.tv_status).text =
                StringUtil.getPercentString(item.progress.toFloat() / item.total)
            "failed" -> helper.getView<TextView>(R.id.tv_status).text = "上传失败"
            else -> helper.getView<TextView>(R.id.tv_status).text = "上传成功"
        }
    }
}
