package com.ht.httg.model.bean

/**
 * Every field may be null, for example when its key is absent, so callers must check each getter's
 * result. The fields are also read directly; their JVM names keep clear of the getters below.
 */
data class TakeawayRedPacketResponse(
    @get:JvmName("app_type") val app_type: String?,
    @get:JvmName("app_url") val app_url: String?,
    private val banner_url: String?,
    @get:JvmName("gh_id") val gh_id: String?,
    @get:JvmName("xcx_id") val xcx_id: String?,
    @get:JvmName("xcx_path") val xcx_path: String?,
    @get:JvmName("spm") val spm: String?
) {

    fun getApp_type(): String? {
        return app_type
    }

    fun getApp_url(): String? {
        return app_url
    }

    fun getBanner_url(): String? {
        return banner_url
    }

    fun getGh_id(): String? {
        return gh_id
    }

    fun getSpm():String?{
        return spm
    }

    fun getXcx_id(): String? {
        return xcx_id
    }

    fun getXcx_path(): String? {
        return xcx_path
    }
}
