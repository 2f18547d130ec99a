// Stand-in for blurkit's BlurLayout (alterac, not served by any registry): a FrameLayout that
// frosts what is behind it with a translucent white veil (no real-time blur on the JVM) and shows
// its children on top.
package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) setBackgroundColor(0xB3FFFFFF);
    }

    /** Starts re-blurring while the page shows; the veil here is static, so there is nothing to run. */
    public void start() {
    }

    /** Stops re-blurring when the page hides; nothing runs here, so nothing stops. */
    public void stop() {
    }
}
