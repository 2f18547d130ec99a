/*
 * Holds a note with its image, link, counts and nested XhsMote; height and width start at 0 unless
 * set.
 */
package com.ht.httg.model.bean

data class XhsNoteResponse(
    var image_url: String?,
    var note_url: String?,

    val note_id: String?,
    val user_id: String?,
    val title: String?,
    val like_count: String?,
    val comments_count: String?,
    val xhs_mote: XhsMote?,

    var height: Int = 0,
    var width: Int = 0,
)
