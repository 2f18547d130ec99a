package com.ht.httg.network

/**
 * Callback of a request made outside the LiveData flow.
 */
interface NetCallback<T> {
    fun onStart()

    fun onError(errMsg: String, throwable: Throwable?)

    fun onSuccess(bean: T)
}
