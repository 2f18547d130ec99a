/*
 * Binds one BannerResponse into a banner page. Its banner_url drives the video tag check, the
 * bitmap load and the video click. The bitmap loads through GlideImageLoader within the screen
 * width and a reduced height, and the callback sizes the image view from the bitmap's aspect
 * ratio. Only URLs accepted by isMp4Url open VideoDetailActivity with the URL under VIDEO_URL, and
 * all others clear the click handler.
 */
package com.ht.httg.widget.banner

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.isMp4Url
import com.ht.httg.model.bean.BannerResponse
import com.ht.httg.ui.activity.VideoDetailActivity
import com.zhpan.bannerview.BaseViewHolder
import me.hgj.jetpackmvvm.ext.c.b
import pl.droidsonroids.gif.GifImageView

class HomeBannerViewHolder(itemView: View) : BaseViewHolder<BannerResponse>(itemView) {

    override fun b(data: BannerResponse?, position: Int, pageSize: Int) {
        val loading = itemView.findViewById<GifImageView>(R.id.loading)
        val videoTag = itemView.findViewById<ImageView>(R.id.iv_video_icon_goods_part)
        val img = itemView.findViewById<ImageView>(R.id.iv)
        // A null item leaves the views exactly as an earlier bind left them.
        data?.let {
            b.h(videoTag, data.banner_url.isMp4Url())
            // Height bound is ScreenUtils.getScreenHeight() reduced by SizeUtils.dp2px(300f). The trailing false is passed through to
            // GlideImageLoader.
            GlideImageLoader.loadBitmapResizedOptional(itemView.context, data.banner_url, img, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300f), false) { bitmap ->
                b.d(loading)
                if (bitmap != null) {
                    var layoutParams = img.layoutParams
                    // The height comes from the view's current width, not the screen width. For
                    // example, img.width 1000 with an 800x400 bitmap gives a ratio of 0.5 and a
                    // height of 500. The width itself is set to MATCH_PARENT.
                    val screeenWidth = img.width
                    val ratio =
                        (bitmap.height + 0.0f) / (bitmap.width)
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = (screeenWidth * ratio).toInt()
                    img.layoutParams = layoutParams
                }
            }
            if(data.banner_url.isMp4Url()) {
                img.setOnClickListener {
                    val intent = Intent(itemView.context, VideoDetailActivity::class.java)
                    intent.putExtra("VIDEO_URL", data.banner_url)
                    itemView.context.startActivity(intent)
                }
            } else {
                // Clears a video click left over from an earlier bind of this holder.
                img.setOnClickListener(null)
                img.isClickable = false
            }
        }
    }
}
