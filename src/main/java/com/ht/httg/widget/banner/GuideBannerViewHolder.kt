/*
 * Shows one guide page image, and on the last page only, shows the two buttons with the listeners
 * stored by setClickListeners.
 */
package com.ht.httg.widget.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.uikit.R
import com.zhpan.bannerview.BaseViewHolder
import me.hgj.jetpackmvvm.ext.c.b

class GuideBannerViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {

    private var modelClickListener: View.OnClickListener? = null
    private var sellerClickListener: View.OnClickListener? = null

    override fun b(resId: Int, position: Int, pageSize: Int) {

        val iv = findView(R.id.iv) as ImageView
        val modelBtn = findView(com.ht.httg.R.id.model_btn) as TextView
        val sellerBtn = findView(com.ht.httg.R.id.seller_btn) as TextView

        // With pageSize 3, only position 2 counts as last, so positions 0 and 1 pass false for
        // both buttons.
        val isLast = (position == pageSize - 1)
        b.h(modelBtn, isLast)
        b.h(sellerBtn, isLast)
        iv.setImageResource(resId)
        // Only the last page passes the stored listeners to a. They are null if the adapter never
        // received any.
        if (isLast) {
            a(com.ht.httg.R.id.model_btn, modelClickListener)
            a(com.ht.httg.R.id.seller_btn, sellerClickListener)
        }
    }

    fun setClickListeners(modelClick: View.OnClickListener?, sellerClick: View.OnClickListener?) {
        this.modelClickListener = modelClick
        this.sellerClickListener = sellerClick
    }

}
