/*
 * Mutable list row for a picture upload; itemType lets a multi-type adapter choose its layout.
 */
package com.ht.httg.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UploadPicMultipleEntity(
    override var itemType: Int = 0,
    var data: String = "",
    var url: String = "",
    var isGray: Boolean = false,
    var progress: Long = 0,
    var total: Long = 100
) : MultiItemEntity {
    /**
     * These are body properties, so equals, hashCode and copy ignore them.
     */
    var choose: Boolean = false
    var isCover: Boolean = false
    var imageTitle: String = ""
    var imageUploadKey: String = ""
}
