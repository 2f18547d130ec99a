package com.ht.httg.model.bean

/**
 * @Description: COS 临时密钥响应体
 */
data class CosSecretKeyResponse(
    val secret_id: String,      // 临时密钥 ID
    val secret_key: String,     // 临时密钥 Key
    val session_token: String,  // 安全令牌
    val start_time: Long,       // 密钥生效开始时间
    val expired_time: Long      // 密钥失效时间
)
