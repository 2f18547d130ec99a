// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the contract a server envelope implements so
// the request helpers can unwrap it.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    /** True when the server accepted the request. */
    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
