package com.ht.pictureselector.url

/**
 * Maps an image url to the one to load: trims it and gives a scheme-less "//host/path" https. Local
 * paths, content uris and null pass through.
 */
object ImageUrlMapper {
    @JvmStatic
    fun mapUrl(url: String?): String? {
        val trimmed = url?.trim() ?: return null
        return if (trimmed.startsWith("//")) "https:$trimmed" else trimmed
    }
}
