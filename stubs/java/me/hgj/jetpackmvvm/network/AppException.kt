// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the one error type the request helpers report.
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: Int,
    error: String?,
    cause: Throwable? = null
) : Exception(error, cause) {
    val errorMsg: String = error ?: ""
}
