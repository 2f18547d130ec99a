/*
 * Paints a filled background whose lower edge is a downward curve: a rectangle from the top to
 * height minus radius, then a quadratic curve across the remaining band. onMeasure records width
 * and height, onSizeChanged builds a vertical startColor-to-endColor gradient over the measured
 * height and installs it as the paint's shader, and onDraw uses both. Once a shader is set it
 * replaces the paint colour set in onDraw, so both shapes show the gradient.
 */
package com.ht.httg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.ht.httg.R

/**
 * 弧形背景
 */
@Suppress("DEPRECATION")
class ArcView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * These are written only in onMeasure, and only under EXACTLY specs; they stay 0 until then.
     */
    private var width = 0
    private var height = 0
    private var startColor = 0
    private var endColor = 0
    /**
     * The depth of the curved band in pixels; the default of 0 gives a flat bottom edge.
     */
    private var radius = 0

    private lateinit var mPaint: Paint
    private var gradient: LinearGradient? = null
    private val bounds = Rect(0, 0, 0, 0)
    private val arcPath = Path()

    init {
        // Attributes are read by index: 0 is the radius, 1 the start colour and 2 the end colour,
        // which defaults to the start colour and so gives a single-colour fill.
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.ArcView)
        ta?.run {
            //获取半径
            radius = getDimensionPixelSize(0, 0)

            //获取起始颜色
            startColor = getColor(
                1,
                Color.parseColor("#303F9F")
            )

            //获取结束颜色
            endColor = getColor(
                2,
                startColor
            )
            mPaint = Paint()
            mPaint.isAntiAlias = true
            recycle()
        }

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            mPaint.style = Paint.Style.FILL
            mPaint.color = startColor

            // Example: width 1080, height 400 and radius 60 give a rectangle down to y=340, then a
            // curve from (0,340) with its control point at (540,400) ending at (1080,340).
            bounds.set(0, 0, width, height - radius)
            drawRect(bounds, mPaint)

            // Resetting keeps segments from piling up across repeated draws.
            arcPath.reset()
            arcPath.moveTo(0f, ((height - radius).toFloat()))
            arcPath.quadTo(
                (width shr 1).toFloat(), (height).toFloat(),
                (width).toFloat(), (height - radius).toFloat()
            )
            // FILL closes the path with the chord at height minus radius; the curve's lowest point
            // is only halfway to the control point, e.g. y=370 in the example above.
            drawPath(arcPath, mPaint)
        }
    }

    @Suppress("DEPRECATION")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)

        val widthSpecMode = MeasureSpec.EXACTLY
        val heightSpecMode = MeasureSpec.EXACTLY


        // AT_MOST and UNSPECIFIED specs leave the previously stored size in place.
        if (widthMode == widthSpecMode) {
            width = widthSize
        }

        if (heightMode == heightSpecMode) {
            height = heightSize
        }

        // Replaces the size that super.onMeasure set with the stored width and height.
        setMeasuredDimension(width, height)

    }

    @Suppress("DEPRECATION")
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Runs on each size change; CLAMP holds the end colours beyond the span from 0 to
        // measuredHeight.
        gradient = LinearGradient(
            0f, 0f, 0f,
            measuredHeight.toFloat(), startColor, endColor, Shader.TileMode.CLAMP
        )
        mPaint.shader = gradient
    }
}
