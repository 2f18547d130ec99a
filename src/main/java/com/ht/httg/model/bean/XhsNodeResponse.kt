/*
 * Holds one note record read from JSON by Gson, with author, media, review and count fields all
 * kept as strings.
 */
package com.ht.httg.model.bean

import com.google.gson.annotations.SerializedName

data class XhsNodeResponse(
    var nick: String?,
    var head_icon: String?,
    val note_id: String,
    @SerializedName(
        value = "photos",
        alternate = ["image_url"]
    ) val photos: String,
    @SerializedName(
        value = "videos",
        alternate = ["video_url"]
    ) val videos: String,
    val type: String?,
    val title: String,
    val state: String,
    val xh_prom_type: String,
    val refuse_reason: String,
    val comments_count: String,
    val anchor_id: String,
    val cover: String,
    val cus_show: String,
    val mt_id: String,
)
