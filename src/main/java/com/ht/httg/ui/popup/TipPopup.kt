/*
 * Popup that shows a single tip text. It is sized to its content and built in the constructor, and
 * the caller positions it.
 */
package com.ht.httg.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.databinding.PopBottomTipBinding

/**
 * 描述　: 底部tip弹窗
 */
class TipPopup(private val context: Context, private val tip: CharSequence) : PopupWindow() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        setUpView()
    }

    @SuppressLint("InflateParams")
    private fun setUpView() {
        //导入布局
        val mBindView: PopBottomTipBinding = DataBindingUtil.inflate(inflater, R.layout.pop_bottom_tip, null, false)
        // tip is a CharSequence, so any spans in styled text are kept when it is set on the
        // TextView.
        mBindView.tvTip.text = tip
        contentView = mBindView.root
        // 设置宽高
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 可设置外部点击
        isFocusable = true
        // With focus enabled, outside taps close the popup instead of reaching the views behind
        // it.
        isOutsideTouchable = true

    }
}
