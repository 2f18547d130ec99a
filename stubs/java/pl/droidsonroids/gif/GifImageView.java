// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served library
// loads a native decoder that can't run on the Robolectric JVM, so this ImageView shows the given
// drawable as a plain still image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
