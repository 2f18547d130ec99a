package com.ht.httg.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider line between the items of a linear list. [orientation] is the list's
 * (LinearLayoutManager.VERTICAL draws horizontal lines), [dividerHeight] the line thickness in px,
 * [margin] the inset of the line from both sides, and [space] an extra gap (px) after the line.
 * A transparent [dividerColor] leaves only the gap.
 */
class RecycleViewDivider(
    private val orientation: Int,
    private val dividerHeight: Int,
    @ColorInt dividerColor: Int,
    private val margin: Int,
    private val space: Int = 0
) : RecyclerView.ItemDecoration() {

    /** A light grey line. */
    constructor(orientation: Int, dividerHeight: Int, margin: Int) :
        this(orientation, dividerHeight, Color.parseColor("#EEEEEE"), margin)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        return parent.getChildAdapterPosition(view) == count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent)) return
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight + space)
        } else {
            outRect.set(0, 0, dividerHeight + space, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (Color.alpha(paint.color) == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                val top = child.bottom + params.bottomMargin
                c.drawRect(
                    (parent.paddingLeft + margin).toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight - margin).toFloat(), (top + dividerHeight).toFloat(), paint
                )
            } else {
                val left = child.right + params.rightMargin
                c.drawRect(
                    left.toFloat(), (parent.paddingTop + margin).toFloat(),
                    (left + dividerHeight).toFloat(), (parent.height - parent.paddingBottom - margin).toFloat(), paint
                )
            }
        }
    }
}
