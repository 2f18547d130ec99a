/*
 * Picture row for a multi-type adapter, carrying picTitle alongside its data and url.
 */
package com.ht.httg.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UploadPicWithTitleMultipleEntity(
    override var itemType: Int = 0,
    var data: String = "",
    var url: String = "",
    var picTitle: String = "",
    var isGray: Boolean = false
) : MultiItemEntity
