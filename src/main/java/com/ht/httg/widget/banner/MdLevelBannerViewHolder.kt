package com.ht.httg.widget.banner

import android.view.View
import android.widget.ImageView
import com.ht.httg.R
import com.zhpan.bannerview.BaseViewHolder

/**
 * Shows one level picture (a drawable id). A null item leaves the image as it is.
 */
class MdLevelBannerViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {

    override fun b(data: Int?, position: Int, pageSize: Int) {
        data?.let { itemView.findViewById<ImageView>(R.id.iv)?.setImageResource(it) }
    }
}
