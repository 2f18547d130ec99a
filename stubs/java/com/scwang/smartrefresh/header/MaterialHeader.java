// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (scwang90, not served by any registry): a
// round progress spinner shown while refreshing. s = setColorSchemeResources (minified name the
// app calls).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        super(context);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** setColorSchemeResources */
    public MaterialHeader s(int... colorRes) {
        if (colorRes.length > 0) {
            // Only the first color is used, and it stays fixed. The library's MaterialHeader
            // cycles through every color given.
            progress.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(colorRes[0])));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onRefreshing(boolean refreshing) {
        progress.setVisibility(refreshing ? VISIBLE : INVISIBLE);
    }
}
