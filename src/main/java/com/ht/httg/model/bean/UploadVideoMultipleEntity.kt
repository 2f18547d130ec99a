/*
 * Mutable list row for a video upload; itemType lets a multi-type adapter choose its layout.
 */
package com.ht.httg.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UploadVideoMultipleEntity(
    override var itemType: Int = 0,
    var data: String = "",
    var videoTitle: String = "",
    var typeIndex: Int = 0,
    var isGray: Boolean = false,
    var progress: Long = 0,
    var total: Long = 100
) : MultiItemEntity {
    /**
     * These are body properties, so equals, hashCode and copy ignore them.
     */
    var choose: Boolean = false
    var videoUrl: String = ""
    var videoUploadKey: String = ""
}
