/*
 * Binds a video tile of type 1 in the upload list. The tile is sized to a square and gets a
 * thumbnail, either from local data or from a frame of videoUrl. The title and the status text
 * receive opposite flags from titleVisible, so exactly one of the two is switched on. The status
 * is always set from videoUrl: empty means still uploading, "failed" means it failed, and anything
 * else means it succeeded.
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
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.widget.glide.RoundedCornersTransformation
import com.netease.nim.uikit.common.util.string.StringUtil
import me.hgj.jetpackmvvm.ext.c.b

class UploadVideoProgressProvider constructor(
    private val titleVisible: Boolean,
    private val itemSize: Int
) : BaseItemProvider<UploadVideoMultipleEntity>() {
    override val itemViewType = 1
    override val layoutId = R.layout.item_upload_video_child_progress

    override fun convert(helper: BaseViewHolder, item: UploadVideoMultipleEntity) {
        val clLayout = helper.getView<ConstraintLayout>(R.id.video_layout)
        val params = clLayout.layoutParams
        params?.width = itemSize
        params?.height = itemSize
        clLayout.layoutParams = params

        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        // With no local data, the thumbnail comes from a frame of videoUrl; otherwise data is
        // loaded directly.
        if (item.data.isEmpty()) {
            GlideImageLoader.loadVideoFrameWithTransform(
                context, item.videoUrl, ivImg, RoundedCornersTransformation(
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

        b.h(helper.getView<View>(R.id.view_bg), item.choose)

        val tvTitle = helper.getView<TextView>(R.id.tv_video_title)
        // The title and the status receive opposite flags, so each binding picks one of the two
        // for this tile.
        b.h(tvTitle, titleVisible)
        tvTitle.text = item.videoTitle
        b.h(helper.getView<View>(R.id.tv_status), !titleVisible)
        // The status text is updated even when its flag is false, so it stays current if
        // titleVisible changes. For example, a progress of 50 with a total of 200 passes 0.25.
        when (item.videoUrl) {
            "" -> helper.getView<TextView>(R.id.tv_status).text =
                StringUtil.getPercentString(item.progress.toFloat() / item.total)
            "failed" -> helper.getView<TextView>(R.id.tv_status).text = "上传失败"
            else -> helper.getView<TextView>(R.id.tv_status).text = "上传成功"
        }
    }
}
