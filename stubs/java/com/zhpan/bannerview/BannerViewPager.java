// Stand-in for BannerViewPager (zhpanvip, not served by any registry): a ViewPager2 of the
// adapter's pages with a row of indicator dots at the bottom. Both the real names and the
// minified ones the app calls are here: z = setAdapter, F = setLifecycleRegistry,
// x = registerOnPageChangeCallback, j = create, A = setCurrentItem, H = setOnPageClickListener,
// B = indicator gap, D = indicator dot radius, E = dot widths (normal, checked),
// C = indicator margins, I = indicator shown.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private final Dots dots;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(dots, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dots.setCurrent(position);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T, VH> z(BaseBannerAdapter<T, VH> adapter) {
        return setAdapter(adapter);
    }

    /**
     * Only unregisters the page callbacks on destroy in this stub; the library's version also
     * stops automatic paging on pause and starts it again on resume.
     */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) viewPager.unregisterOnPageChangeCallback(c);
                callbacks.clear();
            }
        });
        return this;
    }

    public BannerViewPager<T, VH> F(Lifecycle lifecycle) {
        return setLifecycleRegistry(lifecycle);
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T, VH> x(@NonNull ViewPager2.OnPageChangeCallback callback) {
        return registerOnPageChangeCallback(callback);
    }

    /**
     * Shows the pages once, from first to last, with no looping and no automatic paging in this
     * stub, whereas the library turns both on by default.
     */
    public void create(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        adapter.setData(data);
        dots.setCount(adapter.getItemCount());
        dots.setCurrent(viewPager.getCurrentItem());
    }

    public void j(List<? extends T> data) {
        create(data);
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
        dots.setCurrent(item);
    }

    public void A(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T, VH> H(OnPageClickListener listener) {
        return setOnPageClickListener(listener);
    }

    /** Gap between indicator dots, px. */
    public BannerViewPager<T, VH> B(int gap) {
        dots.gap = gap;
        dots.requestLayout();
        return this;
    }

    /** Indicator dot radius, px. */
    public BannerViewPager<T, VH> D(int radius) {
        dots.normalWidth = radius * 2;
        dots.checkedWidth = radius * 2;
        dots.dotHeight = radius * 2;
        dots.requestLayout();
        return this;
    }

    /** Indicator dot widths, px: unchecked and checked. */
    public BannerViewPager<T, VH> E(int normalWidth, int checkedWidth) {
        dots.normalWidth = normalWidth;
        dots.checkedWidth = checkedWidth;
        dots.requestLayout();
        return this;
    }

    /** Indicator margins, px. */
    public BannerViewPager<T, VH> C(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) dots.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        dots.setLayoutParams(lp);
        return this;
    }

    /** Shows or hides the indicator. */
    public BannerViewPager<T, VH> I(boolean show) {
        dots.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /** The indicator: one rounded bar per page, the current one in white and checkedWidth wide. */
    private final class Dots extends View {
        int count;
        int current;
        int gap = dp(6);
        int normalWidth = dp(6);
        int checkedWidth = dp(6);
        int dotHeight = dp(6);
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        Dots(Context context) {
            super(context);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 0 ? 0 : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, count <= 1 ? 0 : dotHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) return;
            float x = 0;
            for (int i = 0; i < count; i++) {
                int w = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
                rect.set(x, 0, x + w, dotHeight);
                canvas.drawRoundRect(rect, dotHeight / 2f, dotHeight / 2f, paint);
                x += w + gap;
            }
        }
    }
}
