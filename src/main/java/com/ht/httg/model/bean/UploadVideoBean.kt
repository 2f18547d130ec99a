/*
 * Immutable holder of a title, video string and integer type.
 */
package com.ht.httg.model.bean

data class UploadVideoBean(val title: String, val video: String, val type: Int)
