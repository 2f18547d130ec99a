// Stand-in for MagicIndicator's UIUtil (hackware1993, not served by any registry), under the
// minified name the app calls: a(context, dp) = dip2px.
package net.lucode.hackware.magicindicator.d;

import android.content.Context;

public final class b {
    private b() {
    }

    public static int a(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
