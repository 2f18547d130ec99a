/*
 * Lays out report attachments, given as URL strings, in a grid whose cell height is derived from
 * the screen width. URLs containing ".mp4" get the video marker and a load with a timeout, and all
 * other URLs get a sized image load. Selection lives outside the adapter in a map passed through
 * setSelectedMap, and each row only checks whether its URL is a key in that map.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemReportBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.setAdapterAnimation
import me.hgj.jetpackmvvm.ext.c.d
import me.hgj.jetpackmvvm.ext.c.g
import me.hgj.jetpackmvvm.ext.c.h

class ReportAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<RvItemReportBinding>>(
        layoutResId,
        data
    ) {

    //选中的
    private var selectedMap: HashMap<String, Boolean>? = null

    init {
        setAdapterAnimation(ThemeColor.mode)
    }

    /**
     * Height is (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0f)) / 4 with integer division, e.g. 1080 and 240 give 210.
     */
    override fun convert(holder: BaseDataBindingHolder<RvItemReportBinding>, item: String) {
        holder.dataBinding?.let { dataBinding ->
            //高度为屏幕宽度减去80dp后的四分之一
            val layoutParams = dataBinding.item.layoutParams
            layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0f)) / 4
            dataBinding.item.layoutParams = layoutParams
            // This is a substring match anywhere in the URL, so ".mp4" inside a query string also
            // counts as video, while an upper-case ".MP4" does not.
            if (item.contains(".mp4")) {
                // ivVideo takes g for video and d otherwise. Both branches run, so a recycled cell
                // is always reset.
                dataBinding.ivVideo.g()
                GlideImageLoader.loadImageWithTimeout(
                    context,
                    item,
                    dataBinding.iv
                )
            } else {
                dataBinding.ivVideo.d()
                GlideImageLoader.loadSizedImage(
                    context,
                    item,
                    dataBinding.iv
                )
            }

            //判断是否选中
            dataBinding.tvSelect.h(selectedMap?.containsKey(item) ?: false)
        }
    }

    /**
     * Replaces the map reference without notifying the adapter, so visible rows change only when
     * they are bound again. Only the keys are checked: a URL mapped to false still counts as
     * selected, and a null map means nothing is selected.
     */
    fun setSelectedMap(map: HashMap<String, Boolean>?) {
        selectedMap = map
    }

    /**
     * Uses the rv_item_report layout, so callers pass only the list.
     */
    constructor(data: MutableList<String>) : this(R.layout.rv_item_report, data)
}
