/*
 * Fades the child view as a ViewPager2 it depends on moves. The gap is the dependency's Y minus
 * the child's height, and alpha is one minus the current gap divided by the first nonzero gap
 * seen. The view is never scaled; only its alpha changes.
 */
package com.ht.httg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleBehavior extends CoordinatorLayout.Behavior<View> {

    private float initialOffset;

    public ScaleBehavior() {
    }

    public ScaleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //依赖 ViewPager2，其位置变化时触发 onDependentViewChanged
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof ViewPager2;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        //记录依赖视图初始的偏移值
        if(initialOffset==0){
            // The first gap is captured only once it is nonzero; while it stays 0 it is recaptured
            // on each change and alpha stays 1.
            initialOffset =  dependency.getY() - child.getHeight();
        }
        //拿到依赖视图改变后的偏移值
        float finalOffset =   dependency.getY() -child.getHeight();

        // Clamping a negative gap to 0 caps alpha at 1.
        if(finalOffset<0)finalOffset=0;
        //通过滑动的距离计算得到透明度
           float alpha = initialOffset == 0 ? 1 : 1 - finalOffset/initialOffset;
           child.setAlpha(alpha);
        // Returning true tells CoordinatorLayout that the child was changed.
        return true;
    }
}
