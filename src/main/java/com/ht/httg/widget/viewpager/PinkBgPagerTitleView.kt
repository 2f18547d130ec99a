/*
 * Swaps a ColorTransitionPagerTitleView title's background after each parent call: the bg_pink_r20
 * drawable after a, the bg_dddddd_r20 drawable after c, each replacing whatever background was set
 * before.
 */
package com.ht.httg.widget.viewpager

import android.content.Context

import com.ht.httg.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 粉色背景选中的(状态变换的pagerTitle)
 */
class PinkBgPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context)  {

    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        setBackgroundResource(R.drawable.bg_pink_r20)
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        setBackgroundResource(R.drawable.bg_dddddd_r20)

    }

}
