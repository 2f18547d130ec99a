// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): downloads a URL into a file with OkHttp and
// reports prepare / progress / success / error to the listener. DownLoadManager.b is the
// minified download(tag, url, savePath, saveName, reDownload, listener).
package me.hgj.jetpackmvvm.ext.download

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

object DownLoadManager {

    private val client by lazy { OkHttpClient() }

    /**
     * Saves url as savePath/saveName. With reDownload false an already complete file is reported
     * at once; the data goes to a ".tmp" file that is renamed only when complete.
     */
    suspend fun b(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean,
        listener: OnDownLoadListener
    ) {
        withContext(Dispatchers.IO) {
            val target = File(savePath, saveName)
            if (!reDownload && target.isFile && target.length() > 0) {
                listener.onDownLoadSuccess(tag, target.absolutePath, target.length())
                return@withContext
            }
            listener.onDownLoadPrepare(tag)
            try {
                File(savePath).mkdirs()
                val temp = File(savePath, "$saveName.tmp")
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("empty body")
                    val total = body.contentLength()
                    var read = 0L
                    var lastProgress = -1
                    body.byteStream().use { input ->
                        temp.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                val progress = if (total > 0) (read * 100 / total).toInt() else 0
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    listener.onUpdate(tag, progress, read, if (total > 0) total else read)
                                }
                            }
                        }
                    }
                    if (target.exists()) target.delete()
                    if (!temp.renameTo(target)) throw IOException("cannot save $saveName")
                    listener.onDownLoadSuccess(tag, target.absolutePath, target.length())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                listener.onDownLoadError(tag, e)
            }
        }
    }
}
