/*
 * Starts UCrop cropping for the picture selector with fixed options and a Glide-backed image
 * loader. onStartCrop builds the options and hands the source, destination and data source list to
 * UCrop. It then installs the loader and launches the crop screen from the fragment's activity,
 * passing the given request code.
 */
package com.ht.pictureselector.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ht.pictureselector.url.ImageUrlMapper;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/**
 * 自定义裁剪样式
 *
*/
public class UCropFileEngine implements CropFileEngine {

    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        //true时，多图裁剪会有一个跳过的按钮，如果此时不跳过，图片也能成功裁剪
        options.isForbidSkipMultipleCrop(true);
        // Raises UCrop's maximum scale multiplier to 100.
        options.setMaxScaleMultiplier(100f);
        return options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = buildOptions();
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Returns without loading when this check on the context returns false; otherwise
                // the mapped URL is loaded at 180 by 180.
                if (!me.hgj.jetpackmvvm.util.b.a(context)) {
                    return;
                }
                ((RequestBuilder) Glide.with(context)
                        .load(ImageUrlMapper.mapUrl(url))
                        .override(180, 180))
                        .into(imageView);
            }

            // Decodes the URI as a bitmap bounded by maxWidth and maxHeight and hands it to the
            // callback. When the target is cleared, the callback receives null instead. A null
            // callback is skipped in both cases.
            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                ((RequestBuilder) Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight))
                        .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }
                });
            }
        });
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
