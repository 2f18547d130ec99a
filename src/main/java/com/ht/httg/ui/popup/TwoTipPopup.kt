/*
 * Popup that shows two title-and-description pairs, sized to its content. Its drop-down placement
 * is moved up by the value calculatePopWindowHeight returns, so it sits above the anchor's bottom
 * edge rather than below it.
 */
package com.ht.httg.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.databinding.PopTopTipBinding
import com.ht.httg.ext.calculatePopWindowHeight

/**
 * 描述　: 顶部tip弹窗
 */
class TwoTipPopup(
    private val context: Context,
    private val text1: CharSequence,
    private val text1Desc: CharSequence,
    private val text2: CharSequence,
    private val text2Desc: CharSequence
) : PopupWindow() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        setUpView()
    }

    @SuppressLint("InflateParams")
    private fun setUpView() {
        //导入布局
        val mBindView: PopTopTipBinding = DataBindingUtil.inflate(inflater, R.layout.pop_top_tip, null, false)
        mBindView.tv1.text = text1
        mBindView.tv1Desc.text = text1Desc
        mBindView.tv2.text = text2
        mBindView.tv2Desc.text = text2Desc
        contentView = mBindView.root
        // 设置宽高
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 可设置外部点击
        isFocusable = true
        // Focusable together with outside-touchable lets an outside tap dismiss it.
        isOutsideTouchable = true

    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        // The height is computed at show time because WRAP_CONTENT gives no real height. For
        // example, yoff 0 and a result of 200 px move the popup up 200 px from the anchor's
        // bottom.
        val popupHeight = calculatePopWindowHeight(this, context)
        super.showAsDropDown(anchor, xoff, yoff - popupHeight)
    }
}
