package com.ht.httg.model.bean

/**
 * 注销申请状态 (user/getzxstatus).
 */
data class LogoutStatusResponse(
    var zx_status: String?,//1待审核 2已注销 3注销失败
    var zx_reason: String?,
)
