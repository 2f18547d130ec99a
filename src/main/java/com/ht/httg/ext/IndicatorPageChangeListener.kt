/*
 * Forwards a classic ViewPager's scroll state, scroll offsets and selection into a MagicIndicator
 * so its tab strip follows the pager, and reports scrolled positions to a callback.
 */
package com.ht.httg.ext

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 监听ViewPager滚动回调
 */
class IndicatorPageChangeListener : ViewPager.OnPageChangeListener{
    /**
     * Both properties are lateinit and must be set before the listener is added to a pager, or the
     * first event throws UninitializedPropertyAccessException.
     */
    lateinit var indicator: MagicIndicator
    lateinit var action: (Int) -> Unit

    override fun onPageScrollStateChanged(state: Int) {
        indicator.a(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // action runs on every scroll callback with the current left page position, so during one
        // swipe it is called many times, not once per selection.
        action.invoke(position)
    }

    override fun onPageSelected(position: Int) {
        indicator.c(position)
    }
}
