/*
 * Keeps a ColorTransitionPagerTitleView title bold by setting the bold default typeface on its
 * paint after both the parent's a and its c have run.
 */
package com.ht.httg.widget.viewpager

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BoldAllPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
}
