package com.ht.httg.network

import java.util.concurrent.TimeUnit

/**
 * Connect/read/write timeout of one endpoint, applied by TimeoutInterceptor.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout(val value: Int, val unit: TimeUnit = TimeUnit.SECONDS)
