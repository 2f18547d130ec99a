package com.ht.httg.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even spacing for linear, grid and staggered lists (px): [horizontalSpacing] between columns
 * (or items of a horizontal list), [verticalSpacing] between rows. [includeEdge] also puts the
 * horizontal spacing at the left and right edges; [multiRowSpace] also puts the vertical spacing
 * above the first row and below the last. Callers name the same four values in three ways, hence
 * the two secondary constructors.
 */
class SpaceItemDecoration(
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0,
    private val includeEdge: Boolean = false,
    private val multiRowSpace: Boolean = false
) : RecyclerView.ItemDecoration() {

    private var topEdge = multiRowSpace
    private var bottomEdge = multiRowSpace

    /** The same spacing named as margins: [center] is includeEdge, [group] is multiRowSpace. */
    constructor(leftMargin: Int, topMargin: Int, center: Boolean?, group: Boolean?) :
        this(leftMargin, topMargin, center == true, group == true)

    /** Spacing on both sides, and above the first row ([hasHeader]) / below the last ([hasFooter]). */
    constructor(widthDecoration: Int?, heightDecoration: Int?, hasHeader: Boolean, hasFooter: Boolean) :
        this(widthDecoration ?: 0, heightDecoration ?: 0, true, false) {
        topEdge = hasHeader
        bottomEdge = hasFooter
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager
        var spanCount = 1
        var column = 0
        var row = position
        var lastRow = itemCount - 1
        when (layoutManager) {
            is GridLayoutManager -> {
                spanCount = layoutManager.spanCount
                val lookup = layoutManager.spanSizeLookup
                column = lookup.getSpanIndex(position, spanCount)
                row = lookup.getSpanGroupIndex(position, spanCount)
                lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = layoutManager.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                row = position / spanCount
                lastRow = (itemCount - 1) / spanCount
            }
            is LinearLayoutManager -> if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                // A horizontal list: items are columns of a single row.
                outRect.left = if (position > 0 || includeEdge) horizontalSpacing else 0
                outRect.right = if (position == itemCount - 1 && includeEdge) horizontalSpacing else 0
                outRect.top = if (topEdge) verticalSpacing else 0
                outRect.bottom = if (bottomEdge) verticalSpacing else 0
                return
            }
        }
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
        } else {
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        }
        outRect.top = if (row > 0 || topEdge) verticalSpacing else 0
        outRect.bottom = if (row == lastRow && bottomEdge) verticalSpacing else 0
    }
}
