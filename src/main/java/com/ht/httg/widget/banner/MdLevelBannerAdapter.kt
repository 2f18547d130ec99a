/*
 * A banner adapter for Int items. d wraps each item view in an MdLevelBannerViewHolder, and g
 * forwards the possibly null item, its position and the page count to the holder's b.
 */
package com.ht.httg.widget.banner

import android.view.View
import com.zhpan.bannerview.BaseBannerAdapter

class MdLevelBannerAdapter : BaseBannerAdapter<Int, MdLevelBannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int = 2131492980

    override fun d(itemView: View, viewType: Int): MdLevelBannerViewHolder {
        return MdLevelBannerViewHolder(itemView)
    }

    override fun g(holder: MdLevelBannerViewHolder?, data: Int?, position: Int, pageSize: Int) {
        holder?.b(data, position, pageSize)
    }

}
