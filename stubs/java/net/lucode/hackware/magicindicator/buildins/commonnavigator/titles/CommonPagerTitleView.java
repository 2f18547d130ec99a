// Stand-in for MagicIndicator's CommonPagerTitleView (hackware1993, not served by any registry):
// a FrameLayout showing a caller-given content view and reporting selection to a listener.
// Listener b is the minified spelling (a = deselected, c = selected, b = leave, d = enter).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A FrameLayout holding one content view, which each setContentView replaces; the view is
 * wrap-content wide and match-parent high. It passes each of the four selection callbacks on to
 * the listener and does nothing when there is none. The OnPagerTitleChangeListener setter wraps
 * its argument in a b, so whichever setter is called last wins.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    private b listener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnPagerTitleChangeListener(b listener) {
        this.listener = listener;
    }

    public void setOnPagerTitleChangeListener(final OnPagerTitleChangeListener l) {
        this.listener = l == null ? null : new b() {
            @Override
            public void a(int index, int totalCount) {
                l.onDeselected(index, totalCount);
            }

            @Override
            public void c(int index, int totalCount) {
                l.onSelected(index, totalCount);
            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
                l.onLeave(index, totalCount, leavePercent, leftToRight);
            }

            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
                l.onEnter(index, totalCount, enterPercent, leftToRight);
            }
        };
    }

    @Override
    public void a(int index, int totalCount) {
        if (listener != null) listener.a(index, totalCount);
    }

    @Override
    public void c(int index, int totalCount) {
        if (listener != null) listener.c(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (listener != null) listener.b(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (listener != null) listener.d(index, totalCount, enterPercent, leftToRight);
    }

    public interface b {
        void a(int index, int totalCount);

        void c(int index, int totalCount);

        void b(int index, int totalCount, float leavePercent, boolean leftToRight);

        void d(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
