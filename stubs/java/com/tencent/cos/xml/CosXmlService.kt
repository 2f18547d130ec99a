// Stand-in for Tencent COS object storage (com.qcloud.cos:cos-android, not served; the storage can't be
// had): files go by HTTP to the API server stand-in, PUT/DELETE {baseUrl}cos/{key}.
package com.tencent.cos.xml

import android.content.Context
import com.ht.httg.network.ApiConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.DeleteMultiObjectRequest
import com.tencent.cos.xml.model.`object`.DeleteMultiObjectResult
import com.tencent.cos.xml.model.`object`.DeleteObjectRequest
import com.tencent.cos.xml.model.`object`.DeleteObjectResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.model.`object`.PutObjectResult
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Runs each request on a worker thread and reports to its listener there. Before each request the
 * credential provider (if any) is asked for valid keys; their session token goes along as a header.
 */
class CosXmlService internal constructor(
    private val context: Context,
    private val credentials: (() -> QCloudLifecycleCredentials)?
) {
    private val executor = Executors.newCachedThreadPool()
    private val running = ConcurrentHashMap<CosXmlRequest, Future<*>>()

    fun putObjectAsync(request: PutObjectRequest, listener: CosXmlResultListener) =
        run(request, listener) {
            val total: Long
            val input: InputStream = if (request.srcUri != null) {
                total = context.contentResolver.openAssetFileDescriptor(request.srcUri, "r")?.use { it.length } ?: -1L
                context.contentResolver.openInputStream(request.srcUri)
                    ?: throw IOException("Cannot read ${request.srcUri}")
            } else {
                val file = File(request.srcPath)
                total = file.length()
                file.inputStream()
            }
            val url = send("PUT", request.key) { connection ->
                if (total >= 0) connection.setFixedLengthStreamingMode(total)
                connection.doOutput = true
                input.use { source ->
                    connection.outputStream.use { out ->
                        val buffer = ByteArray(64 * 1024)
                        var sent = 0L
                        while (true) {
                            val n = source.read(buffer)
                            if (n < 0) break
                            if (Thread.currentThread().isInterrupted) throw InterruptedException()
                            out.write(buffer, 0, n)
                            sent += n
                            request.progressListener?.onProgress(sent, if (total >= 0) total else sent)
                        }
                    }
                }
            }
            PutObjectResult(url)
        }

    fun deleteObjectAsync(request: DeleteObjectRequest, listener: CosXmlResultListener) =
        run(request, listener) { DeleteObjectResult(send("DELETE", request.key) {}) }

    fun deleteMultiObjectAsync(request: DeleteMultiObjectRequest, listener: CosXmlResultListener) =
        run(request, listener) {
            // Each key is deleted by its own DELETE, and the result joins the URLs with commas.
            // The storage service instead deletes many objects in one POST request.
            DeleteMultiObjectResult(request.keys.joinToString(",") { send("DELETE", it) {} })
        }

    /**
     * Stops the request if it is still running; its listener is not called.
     */
    fun cancel(request: CosXmlRequest?) {
        request?.let { running.remove(it)?.cancel(true) }
    }

    fun cancelAll() {
        running.keys.toList().forEach { cancel(it) }
    }

    private fun run(request: CosXmlRequest, listener: CosXmlResultListener, work: () -> CosXmlResult) {
        val task = FutureTask<Unit> {
            val outcome = try {
                Result.success(work())
            } catch (e: InterruptedException) {
                return@FutureTask
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (running.remove(request) == null) return@FutureTask // cancelled meanwhile
            outcome.fold(
                { listener.onSuccess(request, it) },
                {
                    if (it is CosXmlServiceException) listener.onFail(request, null, it)
                    else listener.onFail(request, CosXmlClientException(it.message, it), null)
                })
        }
        running[request] = task
        executor.execute(task)
    }

    /**
     * One call to {baseUrl}cos/{key}; returns that URL, or throws CosXmlServiceException on a
     * non-2xx answer.
     */
    private fun send(method: String, key: String, body: (HttpURLConnection) -> Unit): String {
        // The provider is called before every request, and expired keys fail the request. The
        // library instead caches credentials and asks for new ones only once they expire.
        val token = credentials?.invoke()?.let {
            if (!it.isValid) throw IOException("COS credentials expired") else it.sessionToken
        }
        val url = objectUrl(key)
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            token?.let { connection.setRequestProperty("x-cos-security-token", it) }
            body(connection)
            val code = connection.responseCode
            if (code !in 200..299) throw CosXmlServiceException("$method $url: HTTP $code")
            return url
        } finally {
            connection.disconnect()
        }
    }

    private fun objectUrl(key: String): String {
        val base = ApiConfig.baseUrl ?: System.getProperty("httg.baseUrl", "http://127.0.0.1:8086/")
        val path = key.trimStart('/').split('/').joinToString("/") {
            URLEncoder.encode(it, "UTF-8").replace("+", "%20")
        }
        return (if (base.endsWith("/")) base else "$base/") + "cos/" + path
    }
}
