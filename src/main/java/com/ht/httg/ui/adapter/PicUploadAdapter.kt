/*
 * Multi-type list for picture uploads. Each UploadPicMultipleEntity's itemType selects one of
 * three registered providers (select, progress and grid), all built with the same width.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ht.httg.bus.ThemeColor
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.ui.adapter.provider.UploadPicGridProvider
import com.ht.httg.ui.adapter.provider.UploadPicProgressProvider
import com.ht.httg.ui.adapter.provider.UploadPicSelectProvider

/**
 * The no-argument constructor registers no providers and sets no data.
 */
class PicUploadAdapter() :
    BaseProviderMultiAdapter<UploadPicMultipleEntity>() {
    init {
        setAdapterAnimation(ThemeColor.mode)
    }

    constructor(
        width: Int, data: MutableList<UploadPicMultipleEntity>,
        showCover: Boolean = true
    ) : this() {
        // The providers are registered before setNewInstance hands over the data. showCover
        // reaches only the progress provider and defaults to true.
        addItemProvider(UploadPicSelectProvider(width))
        addItemProvider(UploadPicProgressProvider(width, showCover))
        addItemProvider(UploadPicGridProvider(width))
        setNewInstance(data)
    }

    /**
     * The view type is read straight from the entity, so each itemType in the list has to match
     * one of the registered providers.
     */
    override fun getItemType(data: List<UploadPicMultipleEntity>, position: Int): Int {
        return data[position].itemType
    }

}
