/*
 * Mirrors a ViewPager2's scroll state, scroll offsets and selection into a MagicIndicator, calling
 * the superclass first in each callback, so a tab strip can follow the pager.
 */
package com.ht.httg.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 监听ViewPager2滚动回调
 */
class ModelIndicatorPageCallback : ViewPager2.OnPageChangeCallback(){
    /**
     * Must be set before the callback is registered with a pager, since the first page event reads
     * it and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var indicator: MagicIndicator

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.a(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.c(position)
    }
}
