// Stand-in for MagicIndicator (hackware1993, not served by any registry): a FrameLayout that shows
// its navigator and forwards pager events to it. a/c are the minified names the app calls
// (onPageScrollStateChanged/onPageSelected).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    private IPagerNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPagerNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        if (this.navigator == navigator) return;
        removeAllViews();
        this.navigator = navigator;
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /** onPageSelected */
    public void c(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }

    /** onPageScrollStateChanged */
    public void a(int state) {
        if (navigator != null) navigator.onPageScrollStateChanged(state);
    }
}
