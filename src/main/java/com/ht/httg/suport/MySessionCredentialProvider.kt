/*
 * Supplies fresh session credentials. It blocks the calling thread while the API is queried on the
 * IO dispatcher with the stored access token, and returns the fetched id, key, token, start time
 * and expiry time.
 */
package com.ht.httg.suport

import c.g.a.a.a.a
import c.g.a.a.a.g
import c.g.a.a.a.m
import com.blankj.utilcode.util.LogUtils
import com.ht.httg.appViewModel
import com.ht.httg.network.TransitApiService
import com.ht.httg.network.getApiService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MySessionCredentialProvider : a() {
  override fun fetchNewCredentials(): g {
    return runBlocking(Dispatchers.IO) {
      LogUtils.e("MySessionCredentialProvider", "start")
      val response = try {
        val apiService: TransitApiService = getApiService()
        // With no login info, an empty token is sent.
        val accessToken = appViewModel.loginInfo.get()?.access_token?:""
        apiService.getCosSecretKey(accessToken)
      } catch (e: Exception) {
        LogUtils.e("CredentialProvider", "Failed to fetch credentials", e)
        // Any failure, including building the service, surfaces as an IOException with the cause
        // attached.
        throw IOException("获取腾讯云临时密钥失败: ${e.message}", e)
      }
      val data = response.data
      LogUtils.e("MySessionCredentialProvider", "secret_id:${data.secret_id},expiredTime:${data.expired_time},startTime:${data.start_time}" )
      m(data.secret_id, data.secret_key, data.session_token,data.start_time,data.expired_time)
    }
  }
}
