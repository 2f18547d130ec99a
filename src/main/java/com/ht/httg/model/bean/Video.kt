/*
 * Immutable cover, title and video_url strings describing one video.
 */
package com.ht.httg.model.bean

data class Video(
    val cover: String,
    val title: String,
    val video_url: String
)
