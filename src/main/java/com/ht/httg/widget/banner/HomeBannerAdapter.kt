/*
 * A banner adapter for BannerResponse items. d wraps each item view in a HomeBannerViewHolder, and
 * g forwards the possibly null item, its position and the page count to the holder's b.
 */
package com.ht.httg.widget.banner

import android.view.View
import com.ht.httg.model.bean.BannerResponse
import com.zhpan.bannerview.BaseBannerAdapter

class HomeBannerAdapter : BaseBannerAdapter<BannerResponse, HomeBannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int = 2131492981

    override fun d(itemView: View, viewType: Int): HomeBannerViewHolder {
        return HomeBannerViewHolder(itemView)
    }

    override fun g(holder: HomeBannerViewHolder?, data: BannerResponse?, position: Int, pageSize: Int) {
        holder?.b(data, position, pageSize)
    }

}
