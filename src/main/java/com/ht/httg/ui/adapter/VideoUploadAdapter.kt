/*
 * Multi-type adapter for video upload items: position 0 gets item type 0, and every later position
 * gets type 1. The secondary constructor registers the select and progress providers with the
 * given width and then sets the data. init runs within the primary constructor, so on both paths
 * the theme animation is applied before any provider is added.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ht.httg.bus.ThemeColor
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.ui.adapter.provider.UploadVideoProgressProvider
import com.ht.httg.ui.adapter.provider.UploadVideoSelectProvider

class VideoUploadAdapter() : BaseProviderMultiAdapter<UploadVideoMultipleEntity>() {

    constructor(
        showTitle: Boolean, width: Int, data: MutableList<UploadVideoMultipleEntity>
    ) : this() {
        addItemProvider(UploadVideoSelectProvider(width))
        addItemProvider(UploadVideoProgressProvider(showTitle, width))
        setNewInstance(data)
    }

    init {
        setAdapterAnimation(ThemeColor.getMode())
    }

    /**
     * For example, three items give types 0, 1, 1; the entity content is never consulted.
     */
    override fun getItemType(data: List<UploadVideoMultipleEntity>, position: Int): Int =
        if (position != 0) 1 else 0

}
