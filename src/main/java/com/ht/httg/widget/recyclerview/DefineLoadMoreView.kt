/*
 * Builds the SwipeRecyclerView footer in code instead of from a layout: a 20dp spinner and grey
 * hint text in a centred horizontal row. The list reports its state through onLoading,
 * onLoadFinish, onWaitToLoadMore and onLoadError, and each sets the spinner, the text, the
 * footer's visibility and the canLoad flag. onClick asks the stored listener for more only while
 * canLoad is true, so a tap during a load does nothing. reset, resetLoadMore and stopLoading all
 * return to the idle tap-to-load state.
 */
package com.ht.httg.widget.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Load-more footer for SwipeRecyclerView: a spinner and a line of text telling the state. While
 * waiting (or after an error) a tap on it loads more through the listener.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    private val progressBar: ProgressBar
    private val tipView: TextView
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    /**
     * False from onLoading until the load's outcome arrives, and after a finish with no more
     * pages; onClick checks it.
     */
    private var canLoad = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val density = resources.displayMetrics.density
        val padding = (12 * density).toInt()
        setPadding(0, padding, 0, padding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val size = (20 * density).toInt()
        progressBar = ProgressBar(context).apply { isIndeterminate = true }
        addView(progressBar, LayoutParams(size, size).apply { marginEnd = (6 * density).toInt() })
        tipView = TextView(context).apply {
            textSize = 13f
            setTextColor(Color.GRAY)
        }
        addView(tipView)
        setOnClickListener(this)
        // Starts idle, so the footer already offers a tap before the list reports anything.
        reset()
    }

    fun setLoadViewColor(colors: ColorStateList) {
        progressBar.indeterminateTintList = colors
    }

    fun setLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener) {
        loadMoreListener = listener
    }

    override fun onLoading() {
        canLoad = false
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        tipView.text = "正在加载..."
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        progressBar.visibility = GONE
        // With more pages the footer turns INVISIBLE, keeping its height, and stays tappable;
        // without them, taps are ignored.
        canLoad = hasMore
        if (!hasMore) {
            visibility = VISIBLE
            tipView.text = if (dataEmpty) "暂无数据" else "没有更多数据了"
        } else {
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        // A listener given through setLoadMoreListener wins; the list's listener is kept only when
        // none is held yet.
        if (loadMoreListener != null && this.loadMoreListener == null) this.loadMoreListener = loadMoreListener
        reset()
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        // An error re-enables tapping, so the user can retry from the footer.
        canLoad = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.text = if (errorMessage.isNullOrEmpty()) "加载失败，点击重试" else errorMessage
    }

    override fun onClick(v: View?) {
        if (canLoad) loadMoreListener?.onLoadMore()
    }

    /** Back to the idle state: no spinner, a tap loads more. */
    fun reset() {
        canLoad = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.text = "点击加载更多"
    }

    fun resetLoadMore() = reset()

    fun stopLoading() = reset()
}
