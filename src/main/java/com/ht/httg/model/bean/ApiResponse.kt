package com.ht.httg.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The server envelope {"errorCode", "error", "data"}. status is not sent by the server; view models
 * that build a response locally fill it.
 */
data class ApiResponse<T>(
    val status: String?,
    val errorCode: Int,
    val error: String?,
    val data: T,
) : BaseResponse<T>() {

    // 0 is the server's OK code: every other code the app checks (20000/60000 log out, 29999 ban,
    // 20002, 20003) is a refusal.
    override fun isSucces(): Boolean = errorCode == 0

    override fun getResponseData(): T = data

    override fun getResponseCode(): Int = errorCode

    override fun getResponseMsg(): String = error ?: ""
}
