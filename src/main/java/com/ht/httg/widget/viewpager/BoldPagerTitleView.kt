/*
 * Switches a ColorTransitionPagerTitleView title's paint typeface after each parent call: normal
 * once the parent's a has run, bold once its c has run, leaving the color handling to the parent.
 */
package com.ht.httg.widget.viewpager

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BoldPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
}
