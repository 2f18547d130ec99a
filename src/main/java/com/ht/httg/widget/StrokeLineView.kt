/*
 * Draws one dashed 0.5dp line from the view's top-left corner along whichever side is longer. The
 * dash pattern is 3dp on and 3dp off, and it is built once in init.
 */
package com.ht.httg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

class StrokeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path = Path()

    private var pathEffect:PathEffect?=null


    init {

        paint.style = Paint.Style.STROKE

        paint.color = Color.parseColor("#C4C4CC")
        paint.setStrokeWidth(SizeUtils.dp2px(0.5f).toFloat())
        pathEffect= DashPathEffect(floatArrayOf(SizeUtils.dp2px(3f).toFloat(),SizeUtils.dp2px(3f).toFloat()),0f)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The path is rebuilt on every draw so that it follows the current size.
        path.reset()
        path.moveTo(0F, 0F)
        // Only a strictly wider view gets a line along the top edge; for example, 200x2 px draws
        // from (0,0) to (200,0). A square or taller view draws down the left edge.
        if(width>height){
            path.lineTo(width.toFloat(),0F)
        }else{
            path.lineTo(0F,height.toFloat())
        }
        paint.setPathEffect(pathEffect);
        canvas.drawPath(path, paint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = width
        val height = height

    }
}
