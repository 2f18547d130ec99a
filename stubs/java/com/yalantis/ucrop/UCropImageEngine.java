// Stand-in for uCrop (com.yalantis.ucrop, io.github.lucksiege:ucrop, not served): there is no crop
// screen here, so a single image is kept whole (copied to the destination as if the whole frame was
// chosen); a multi-image crop ends as cancelled.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * How the crop screen loads its images.
 */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
