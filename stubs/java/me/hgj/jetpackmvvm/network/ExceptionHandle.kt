// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): turns any failure of a request (server code,
// HTTP status, parse error, network error) into an AppException.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

object ExceptionHandle {

    private const val UNKNOWN = 1000
    private const val PARSE_ERROR = 1001
    private const val NETWORK_ERROR = 1002
    private const val TIMEOUT_ERROR = 1006

    fun handleException(e: Throwable?): AppException = when (e) {
        null -> AppException(UNKNOWN, "未知错误")
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络连接错误(${e.code()})", e)
        is JsonParseException, is MalformedJsonException, is JSONException, is ParseException,
        is NumberFormatException -> AppException(PARSE_ERROR, "解析错误", e)
        is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时", e)
        is ConnectException, is UnknownHostException, is IOException ->
            AppException(NETWORK_ERROR, "网络连接错误", e)
        else -> AppException(UNKNOWN, "未知错误", e)
    }
}
