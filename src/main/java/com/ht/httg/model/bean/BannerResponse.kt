/*
 * Holds a banner's name and URL, and both may be null.
 */
package com.ht.httg.model.bean

data class BannerResponse(
    val banner_name: String?,
    val banner_url: String?,
)
