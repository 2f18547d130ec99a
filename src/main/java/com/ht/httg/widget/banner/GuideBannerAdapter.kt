/*
 * A banner adapter over Int resource ids that hands two click listeners to each holder it builds.
 * d copies the current listeners into each new GuideBannerViewHolder only once. Call
 * setClickListeners before holders are created, because later calls do not reach holders that
 * already exist.
 */
package com.ht.httg.widget.banner

import android.view.View
import com.zhpan.bannerview.BaseBannerAdapter

class GuideBannerAdapter : BaseBannerAdapter<Int, GuideBannerViewHolder>() {
    private var modelClickListener: View.OnClickListener? = null
    private var sellerClickListener: View.OnClickListener? = null

    override fun g(holder: GuideBannerViewHolder?, data: Int, position: Int, pageSize: Int) {
        bindItem(holder, data, position, pageSize)
    }

    override fun d(itemView: View, viewType: Int): GuideBannerViewHolder {
        val guideBannerViewHolder = GuideBannerViewHolder(itemView)
        guideBannerViewHolder.setClickListeners(modelClickListener, sellerClickListener)
        return guideBannerViewHolder
    }

    override fun getLayoutId(viewType: Int): Int = 2131492977

    /**
     * g delegates here, and a null holder is skipped.
     */
    protected fun bindItem(holder: GuideBannerViewHolder?, data: Int, position: Int, pageSize: Int) {
        holder?.b(data, position, pageSize)
    }

    fun setClickListeners(modelClick: View.OnClickListener, sellerClick: View.OnClickListener) {
        this.modelClickListener = modelClick
        this.sellerClickListener = sellerClick
    }
}
