/*
 * Caps a SwipeRecyclerView's height at a value read from XML and can ask its parent to stop
 * intercepting touches. onMeasure swaps the height spec for AT_MOST maxHeight whenever that value
 * is positive. dispatchTouchEvent applies interceptFlag on every event.
 */
package com.ht.httg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.ht.httg.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 限高的滚动列表，最大高度在XML属性中设置
 *
 */
class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) :
    SwipeRecyclerView(context, attrs) {
    private var maxHeight = 0 // 默认不限制
    private var interceptFlag: Boolean? = null

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MaxHeightRecyclerView
        )
        // match_parent and wrap_content come back negative, so, like the default 0, they leave the
        // height unlimited.
        maxHeight = typedArray.getLayoutDimension(
            0,
            maxHeight
        )
        typedArray.recycle()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 设置父布局是否禁止拦截事件
        interceptFlag?.let { parent.requestDisallowInterceptTouchEvent(it) }
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 如果设置了最大高度，则覆盖默认的高度
        val newHeightMeasureSpec = if (maxHeight > 0) {
            // 创建新的 heightMeasureSpec
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            // 使用默认的 heightMeasureSpec
            heightMeasureSpec
        }

        // 调用父类的 onMeasure 方法
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setInterceptFlag(flag: Boolean) {
        interceptFlag = flag
    }
}
