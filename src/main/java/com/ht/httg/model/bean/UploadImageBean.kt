/*
 * Pairs an upload title with its photos, both held as read-only strings.
 */
package com.ht.httg.model.bean

data class UploadImageBean(val title: String, val photos: String)
