/*
 * Switches a ColorTransitionPagerTitleView title to normal weight after the parent's a and to bold
 * after its c, and at those points can also set the paint's text size from a dp value.
 */
package com.ht.httg.widget.viewpager

import android.content.Context
import android.graphics.Typeface

import com.blankj.utilcode.util.ConvertUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SmallBoldPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    private var boldTextSize = 0f
    private var normalTextSize = 0f


    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        // A size is applied only when it is positive; for example, 14 dp becomes 42 px at density
        // 3.
        if (normalTextSize > 0f) paint.textSize = ConvertUtils.dp2px(normalTextSize).toFloat()
        paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        if (boldTextSize > 0f) paint.textSize = ConvertUtils.dp2px(boldTextSize).toFloat()
        paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }


}
