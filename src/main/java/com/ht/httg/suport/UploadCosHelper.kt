/*
 * Uploads objects to one Tencent COS bucket and deletes objects from it, using one shared service
 * client. Each upload is stored in pendingRequests under its key until its result listener removes
 * it, so cancelUpload and cancelAll can reach requests still running. Every access to that map is
 * synchronized, because both callers and result listeners change it. Deletes return nothing:
 * failures are only printed and successes only logged.
 */
package com.ht.httg.suport

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.ht.httg.HttgApp
import com.ht.httg.ext.buildImageUrl
import com.ht.httg.ext.relativeUrl
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.ktx.cosService
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.DeleteMultiObjectRequest
import com.tencent.cos.xml.model.`object`.DeleteMultiObjectResult
import com.tencent.cos.xml.model.`object`.DeleteObjectRequest
import com.tencent.cos.xml.model.`object`.DeleteObjectResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.TransferState
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials

/**
 * The constructor is private, so the only instance is the one the companion creates.
 */
class UploadCosHelper private constructor() {
    private val tag = "UploadCosHelper"
    /**
     * Keyed by upload key. A second upload with the same key replaces the entry, so only the
     * latest request under that key can be cancelled through it.
     */
    private val pendingRequests = HashMap<String, PutObjectRequest>()
    private val region = "ap-shanghai"
    private val bucket = "YOUR_BUCKET-YOUR_APPID"

    /**
     * The client is built when the instance is created, with the application instance as its
     * context. The region is fixed and HTTPS is on.
     */
    private val cosService = cosService(HttgApp.getInstance()) {
        configuration {
            setRegion(this@UploadCosHelper.region)
            isHttps(true)
        }
        credentialProvider {
            // Each time credentials are fetched, a new MySessionCredentialProvider is created and
            // its credentials are cast. Any type other than QCloudLifecycleCredentials throws
            // here.
            lifecycleCredentialProvider {
                MySessionCredentialProvider().credentials as QCloudLifecycleCredentials
            }
        }
    }

    fun cancelAll() {
        // Cancels every request on the service, including deletes, and then forgets all tracked
        // uploads.
        cosService.cancelAll()
        synchronized(pendingRequests) { pendingRequests.clear() }
    }

    fun cancelUpload(uploadKey: String) {
        val request = synchronized(pendingRequests) { pendingRequests.remove(uploadKey) }
        if (request != null) {
            cosService.cancel(request)
        }
    }

    fun deleteFile(cosPath: String) {
        // Any tracked upload under the same string is cancelled first, so it is not still sending
        // data while the delete goes out.
        cancelUpload(cosPath)
        var path = cosPath
        // A full image URL is reduced to its object key before deleting
        if (cosPath.contains("img.media.example")) {
            path = cosPath.relativeUrl()
        }
        LogUtils.i("deleteFile:${path.buildImageUrl()}")

        val deleteObjectRequest = DeleteObjectRequest(bucket, path)
        cosService.deleteObjectAsync(deleteObjectRequest, object : CosXmlResultListener {
            override fun onFail(
                cosXmlRequest: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                if (clientException != null) {
                    clientException.printStackTrace()
                } else {
                    serviceException?.printStackTrace()
                }
            }

            override fun onSuccess(
                cosXmlRequest: CosXmlRequest?,
                cosXmlResult: CosXmlResult?
            ) {

                // Uses a nullable cast, so a null result only logs null.
                val deleteObjectResult = cosXmlResult as DeleteObjectResult?
                LogUtils.i("deleteFile:onSuccess:${deleteObjectResult?.printResult()}")
            }
        })
    }

    // The channel-add page hands back the images it uploaded but never submitted, to be removed.
    fun uploadImages(cosPaths: List<String>) = deleteFiles(cosPaths)

    fun deleteFiles(cosPaths: List<String>) {
        for (cosPath in cosPaths) {
            LogUtils.i("deleteFile:${cosPath.buildImageUrl()}")
        }
        // All paths go out in one batch request. Unlike deleteFile, full URLs are not reduced to
        // keys and no pending uploads are cancelled.
        val deleteObjectRequest = DeleteMultiObjectRequest(bucket, cosPaths)
        cosService.deleteMultiObjectAsync(deleteObjectRequest, object : CosXmlResultListener {
            override fun onFail(
                cosXmlRequest: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                if (clientException != null) {
                    clientException.printStackTrace()
                } else {
                    serviceException?.printStackTrace()
                }
            }

            override fun onSuccess(
                cosXmlRequest: CosXmlRequest?,
                cosXmlResult: CosXmlResult?
            ) {
                val deleteMultiObjectResult = cosXmlResult as DeleteMultiObjectResult?
                LogUtils.i("deleteFile:onSuccess:${deleteMultiObjectResult?.printResult()}")
            }
        })
    }

    fun uploadFile(
        filePath: String,
        uploadKey: String,
        progress: ((complete: Long, target: Long) -> Unit)? = null,
        callback: (state: TransferState) -> Unit,
    ) {
        // A string that PictureMimeType treats as a content URI is parsed into a Uri. Any other
        // string is read as a filesystem path.
        val request = when {
            PictureMimeType.isContent(filePath) -> PutObjectRequest(
                bucket,
                uploadKey,
                Uri.parse(filePath)
            )

            else -> PutObjectRequest(bucket, uploadKey, filePath)
        }

        // The request is registered before it starts, so cancelUpload can find it at once.
        synchronized(pendingRequests) { pendingRequests[uploadKey] = request }

        // The progress values are bytes sent and total bytes. For example, 512 and 2048 mean a
        // quarter has been sent.
        request.setProgressListener { complete, target ->
            progress?.invoke(
                complete,
                target
            )
            LogUtils.i("uploadFile: onProgress: $complete / $target")
        }
        cosService.putObjectAsync(request, object : CosXmlResultListener {
            override fun onFail(
                cosXmlRequest: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                LogUtils.e(
                    tag,
                    "clientException:${clientException}, serviceException:${serviceException}"
                )
                // The callback only ever receives FAILED or COMPLETED, and it runs before the key
                // is dropped from tracking.
                callback(TransferState.FAILED)
                synchronized(pendingRequests) { pendingRequests.remove(uploadKey) }
            }

            override fun onSuccess(
                cosXmlRequest: CosXmlRequest,
                cosXmlResult: CosXmlResult
            ) {
                callback(TransferState.COMPLETED)
                synchronized(pendingRequests) { pendingRequests.remove(uploadKey) }
            }
        })
    }

    companion object {
        /**
         * Created eagerly when the companion initializes. getInstance returns this same object for
         * Java-style callers.
         */
        @JvmField val instance = UploadCosHelper()
        fun getInstance() = instance
    }
}
