/*
 * Downloads order evidence files into the cache directory and saves each one from the main thread.
 * With no selection, every item in the evidence list is downloaded. Otherwise, only the selected
 * keys whose flag is true are downloaded. The load view is restored and a toast reports the
 * outcome.
 */
package com.ht.httg.ui.activity

import com.ht.httg.bus.MediaSaver
import com.ht.httg.ext.showToast
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun OrderDetailActivity.triggerDownload() {
        try {
            val selectedMap = stateViewModel().selectedIndexMap.get()

            if (selectedMap.isNullOrEmpty()) {
                stateViewModel().evidenceList.get()?.forEach { item ->
                    coroutineScope {
                        launch {
                            downloadListItem(item)
                        }
                    }
                }
            } else {
                selectedMap.keys.forEach { item ->
                    if (stateViewModel().selectedIndexMap.get()?.get(item) == true) {
                        coroutineScope {
                            launch {
                                downloadSetItem(item)
                            }
                        }
                    }
                }
            }

            loadService.showSuccess()
            showToast("下载完成")
        }catch (e: CancellationException){
            // Cancellation is rethrown so the caller's scope still cancels instead of showing the
            // failure toast.
            throw e
        }catch (e: Throwable){
            loadService.showSuccess()
            showToast("下载失败")
        }


    }


/**
 * 下载列表中的文件到缓存目录，并在主线程处理下载结果
 */
private suspend fun OrderDetailActivity.downloadListItem(item: String) {

        val imageFile: File? = MediaSaver.downloadToFile(this, item, cacheDir?.path)
        withContext(Dispatchers.Main) {
            saveDownloadedImage(imageFile)
        }


}

/**
 * 下载选中的文件到缓存目录，并保存到相册
 */
private suspend fun OrderDetailActivity.downloadSetItem(item: String) {
    val imageFile: File? = MediaSaver.downloadToFile(this, item, cacheDir?.path)
    withContext(Dispatchers.Main) {
        // A null file is skipped without any message.
        if (imageFile != null) {
            MediaSaver.saveToGallery(imageFile)
        }
    }

}
