/*
 * A banner adapter for String items. d wraps each inflated item view in a
 * BuyerShowImageBannerViewHolder, and g passes the item, its position and the page count to that
 * holder's b.
 */
package com.ht.httg.widget.banner

import android.view.View
import com.zhpan.bannerview.BaseBannerAdapter

class BuyerShowImageBannerAdapter : BaseBannerAdapter<String, BuyerShowImageBannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int = 2131492976

    override fun d(itemView: View, viewType: Int): BuyerShowImageBannerViewHolder {
        return BuyerShowImageBannerViewHolder(itemView)
    }

    override fun g(holder: BuyerShowImageBannerViewHolder?, data: String?, position: Int, pageSize: Int) {
        holder?.b(data, position, pageSize)
    }

}
