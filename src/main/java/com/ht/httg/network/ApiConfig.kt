package com.ht.httg.network

/**
 * Server and IM settings.
 */
object ApiConfig {
    // 客服的云信账号
    const val adminId = "admin"

    // 商家的云信账号 = sellerPrefix + 商家id
    const val sellerPrefix = "seller_"

    /**
     * Base URL of the API server. Null: the system property httg.baseUrl, else the local server.
     * Read once, when the client is built (first use of apiService); tests set it before that.
     */
    @JvmStatic
    var baseUrl: String? = null

    internal fun resolveBaseUrl(): String = baseUrl ?: System.getProperty("httg.baseUrl", "http://127.0.0.1:8086/")

    @JvmStatic
    fun getSellerPrefix(): String = sellerPrefix

    @JvmStatic
    fun getSessionServer(): String = resolveBaseUrl()

    @JvmStatic
    fun getEnv(): String = "local"
}
