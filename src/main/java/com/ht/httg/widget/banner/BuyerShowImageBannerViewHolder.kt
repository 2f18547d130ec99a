/*
 * Binds one String item, used as a URL, into a banner page. It finds the loading GIF, video tag
 * and image views, then loads a bitmap through GlideImageLoader. The callback resizes the image
 * view to match the bitmap. Only URLs accepted by isMp4Url get a click handler, which opens
 * VideoDetailActivity with the URL under VIDEO_URL.
 */
package com.ht.httg.widget.banner

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.isMp4Url
import com.ht.httg.ui.activity.VideoDetailActivity
import com.zhpan.bannerview.BaseViewHolder
import me.hgj.jetpackmvvm.ext.c.b
import pl.droidsonroids.gif.GifImageView
import android.widget.ImageView

class BuyerShowImageBannerViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {

    override fun b(data: String?, position: Int, pageSize: Int) {
        val loading = itemView.findViewById<GifImageView>(R.id.loading)
        val videoTag = itemView.findViewById<ImageView>(R.id.iv_video_icon_goods_part)
        val img = itemView.findViewById<ImageView>(R.id.iv)
        // A null item leaves all three views exactly as an earlier bind left them, including any
        // click listener.
        data?.let {
            b.h(videoTag, data.isMp4Url())
            // When the bitmap arrives, the image is resized to width ScreenUtils.getScreenWidth() while keeping the
            // bitmap's aspect ratio. With 1080 and an 800x600 bitmap, the height is 1080 * 0.75 =
            // 810.
            GlideImageLoader.loadBitmapResized(itemView.context, it, img, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) { bitmap ->
                b.d(loading)
                // A null bitmap leaves the layout params unchanged.
                if (bitmap != null) {
                    var layoutParams = img.layoutParams
                    val screeenWidth = ScreenUtils.getScreenWidth()
                    val ratio =
                        (bitmap.height + 0.0f) / (bitmap.width)
                    layoutParams.width = screeenWidth
                    layoutParams.height = (screeenWidth * ratio).toInt()
                    img.layoutParams = layoutParams
                }
            }
            if(data.isMp4Url()) {
                img.setOnClickListener {
                    val intent = Intent(itemView.context, VideoDetailActivity::class.java)
                    intent.putExtra("VIDEO_URL", data)
                    itemView.context.startActivity(intent)
                }
            } else {
                // Both the listener and the clickable flag are cleared, so a holder previously
                // bound to a video URL no longer opens that video.
                img.setOnClickListener(null)
                img.isClickable = false
            }
        }
    }
}
