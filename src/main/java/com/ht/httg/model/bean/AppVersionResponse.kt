package com.ht.httg.model.bean

/**
 * 版本信息 (index/common).
 */
data class AppVersionResponse(
    var apply_version: String?,
    var forced_update: Int?,//1强制升级
    var version_desc: String?,
    var download_url: String?,
)
