/*
 * Applies per-method timeouts. It reads the Timeout annotation from the Retrofit interface method
 * behind this request and sets the connect, read and write timeouts for this call only.
 */
package com.ht.httg.network

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class TimeoutInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    // This is null for requests not created by Retrofit, which then keep the client's default
    // timeouts.
    val invocation = originalRequest.tag(Invocation::class.java)
    val method = invocation?.method()
    val annotation = method?.getAnnotation(Timeout::class.java)

    val response = if (annotation != null) {
      chain
        .withConnectTimeout(annotation.value, annotation.unit)
        .withReadTimeout(annotation.value, annotation.unit)
        .withWriteTimeout(annotation.value, annotation.unit)
        .proceed(originalRequest)
    } else {
      chain.proceed(originalRequest)
    }
    return response
  }
}
