package com.ht.httg.network

import com.ht.httg.bus.PrefStore
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one client of the app: built on first use, against ApiConfig's base URL.
 */
val apiService: HttgApiService by lazy {
    val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        // The login token travels in the "token" header.
        .addInterceptor { chain ->
            val token = PrefStore.loginInfo?.access_token
            val request = chain.request()
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
        }
        .addInterceptor(TimeoutInterceptor())
        .addInterceptor(NetworkErrorInterceptor())
        .addInterceptor(JsonResponseInterceptor())
        .build()
    Retrofit.Builder()
        .baseUrl(ApiConfig.resolveBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HttgApiService::class.java)
}

// Callers also reach it as getApiService(); the JVM name keeps clear of the val's getter.
@JvmName("apiServiceOf")
fun getApiService(): HttgApiService = apiService

// COS credentials are fetched through the same service.
typealias TransitApiService = HttgApiService
