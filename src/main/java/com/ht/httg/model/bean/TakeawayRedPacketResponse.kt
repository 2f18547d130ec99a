package com.ht.httg.model.bean

/**
 * Every field may be null, for example when its key is absent, so callers must check each getter's
 * result.
 */
data class TakeawayRedPacketResponse(
    private val app_type: String?,
    private val app_url: String?,
    private val banner_url: String?,
    private val gh_id: String?,
    private val xcx_id: String?,
    private val xcx_path: String?,
    private val spm: String?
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
