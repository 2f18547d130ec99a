/*
 * Loads album covers, grid thumbnails and full images for the picture selector through Glide,
 * passing each URL through ImageUrlMapper first. One shared instance is handed out by getInstance.
 * Every method first checks the context with ActivityCompatHelper and returns without doing
 * anything if that check fails. Pause and resume act on the Glide requests tied to that same
 * context.
 */
package com.ht.pictureselector.callback;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ht.pictureselector.R;
import com.ht.pictureselector.url.ImageUrlMapper;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 加载器，只提供了简单的方法，希望定制的可以复制这个类去改造
 *
*/
public class GlideImageEngine implements ImageEngine {

    /**
     * The instance is created once, when InstanceHolder is first initialized on the first call,
     * and the private constructor leaves this as the only way to get one.
     */
    public static GlideImageEngine getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    //生成缩略图
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // The cover is decoded as a bitmap at 180 by 180 scaled by the 0.5 size multiplier, so
        // about 90 by 90 pixels. It is center-cropped before the 8 pixel rounded corners are
        // applied, so the corners sit on the cropped edges.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(ImageUrlMapper.mapUrl(url))
                .override(180, 180))
                .sizeMultiplier(0.5F))
                .transform(new CenterCrop(), new RoundedCorners(8)))
                .placeholder(R.drawable.ps_image_placeholder))
                .into(imageView);
    }

    //正常加载
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use a fixed 200 by 200 request with center crop, so every cell gets a square
        // image whatever the source's aspect ratio.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(ImageUrlMapper.mapUrl(url))
                .override(200, 200))
                .centerCrop())
                .placeholder(R.drawable.ps_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // With no override here, Glide sizes the image from the ImageView's own dimensions.
        Glide.with(context)
                .load(ImageUrlMapper.mapUrl(url))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((RequestBuilder) Glide.with(context)
                .load(ImageUrlMapper.mapUrl(url))
                .override(maxWidth, maxHeight))
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    private GlideImageEngine() {
    }

}
