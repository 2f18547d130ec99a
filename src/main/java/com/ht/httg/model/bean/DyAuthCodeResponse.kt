/*
 * Carries the single non-null qrCode string from an authorization code response.
 */
package com.ht.httg.model.bean

data class DyAuthCodeResponse(
    val qrCode: String  // 二维码
)
