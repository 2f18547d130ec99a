// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the request helpers of a view model. Each runs
// the call on a coroutine in viewModelScope, unwraps the server envelope and reports either the
// data to the success callback or an AppException to the error callback, on the main thread.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle

/** Runs block, unwraps its envelope, then calls success with the data or error with the failure. */
fun <T> BaseViewModel.d(
    block: suspend CoroutineScope.() -> BaseResponse<out T?>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    try {
        val response = withContext(Dispatchers.IO) { block() }
        @Suppress("UNCHECKED_CAST")
        executeResponse(response) { success(it as T) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(ExceptionHandle.handleException(e))
    }
}

/** The same request, with the view model passed as the first argument. */
@JvmName("dOf")
fun <T> d(
    viewModel: BaseViewModel,
    block: suspend CoroutineScope.() -> BaseResponse<out T?>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModel.d(block, success, error)

/** Same as d, under the callback names onSuccess / onError. */
fun <T> BaseViewModel.request(
    block: suspend CoroutineScope.() -> BaseResponse<out T?>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {}
): Job = d(block, onSuccess, onError)

/** Runs a plain (non-network) block off the main thread and hands its result back on it. */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job = viewModelScope.launch {
    try {
        val result = withContext(Dispatchers.IO) { block() }
        success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(e)
    }
}

/**
 * Calls success with the envelope's data when the server accepted the request, else throws
 * AppException(server code, server message).
 */
suspend fun <T> executeResponse(
    response: BaseResponse<out T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    coroutineScope {
        if (response.isSucces()) {
            success(response.getResponseData())
        } else {
            throw AppException(response.getResponseCode(), response.getResponseMsg())
        }
    }
}
