/*
 * Converts transport failures from the rest of the chain into app exceptions and keeps the
 * original as the cause.
 */
package com.ht.httg.network

import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkErrorInterceptor: Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    return try {
      // SocketTimeoutException is an IOException, so it must be caught first.
      chain.proceed(chain.request())
    }catch (e: SocketTimeoutException){
      throw ApiTimeoutException("请求超时，请检查网络连接或稍后重试",e)
    }catch (e: IOException){
      throw ApiNetworkException("网络连接异常，请检查网络设置",e)
    }
  }

}
