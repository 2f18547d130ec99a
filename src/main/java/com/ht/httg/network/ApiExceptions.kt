package com.ht.httg.network

import java.io.IOException

/**
 * Thrown by NetworkErrorInterceptor with a message the user can read.
 */
class ApiTimeoutException(message: String, cause: Throwable?) : IOException(message, cause)

class ApiNetworkException(message: String, cause: Throwable?) : IOException(message, cause)
