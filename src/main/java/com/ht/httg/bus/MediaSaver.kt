/*
 * Puts local files into the shared media store and fetches remote images to disk. Videos are
 * copied into a new MediaStore video row. Other files go through the image store, followed by a
 * media scan whose listener broadcasts a rescan. Downloads go through Glide's disk cache and are
 * then copied into the given directory under an MD5-of-URL name, giving null when either step
 * fails. All media store work uses the application's content resolver.
 */
package com.ht.httg.bus

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.EncryptUtils
import com.bumptech.glide.Glide
import com.ht.httg.HttgApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ExecutionException

object MediaSaver {
    /**
     * 将file存入gallery
     */
    fun saveToGallery(file: File) {
        try {
            // Only a lowercase .mp4 suffix takes the video path; every other file, including .MP4,
            // goes to the image store.
            if (file.absolutePath.endsWith(".mp4")) {
                insertVideo(file, file.name)
            } else {
                // insertImage copies the file into the image store and can throw
                // FileNotFoundException, the only exception caught here; others reach the caller.
                MediaStore.Images.Media.insertImage(
                    HttgApp.getInstance().contentResolver,
                    file.absolutePath, file.name,
                    null
                )
                //只是告诉图库扫描这个媒体文件
                MediaScannerConnection.scanFile(
                    HttgApp.getInstance(),
                    arrayOf(file.absolutePath),
                    null,
                    MediaScanListener(file)
                )
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * apply fileInputStream, open fileOutputStream,  运用输入输出流直接将原来的文件
     * 拷贝至dirPath下的fileName文件
     */
    private fun copyFileTo(file: File, dirPath: String?, fileName: String): File {
        // The returned File is newPath whether or not the copy worked, so callers must check
        // exists(), as downloadToFile does.
        val newPath = File(dirPath, fileName)
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            fis = FileInputStream(file)
            fos = FileOutputStream(newPath)
            val b = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, which ends the loop; each pass writes only the len
            // bytes actually read.
            while (fis.read(b).also { len = it } > 0) {
                fos.write(b, 0, len) // 将流中的数据写入到另一个流中
            }
        } catch (e: Exception) {
            e.printStackTrace()
            newPath.delete()
        } finally {
            // Both streams are closed even when copying fails; a failed copy leaves no file at
            // newPath.
            CloseUtils.closeIOQuietly(fis, fos)
        }
        return newPath
    }


    /**
     * 通过glide下载图片，并拷贝至dirPath目录
     */
    fun downloadToFile(context: Context, imgUrl: String?, dirPath: String?): File? {
        val cacheFile: File?
        var copyFile: File? = null
        cacheFile = try {
            // get() blocks until Glide has the file in its disk cache, so this must run off the
            // main thread; an interrupt or a failed load gives null.
            Glide.with(context)
                .download(imgUrl)
                .submit(200, 200).get()
        } catch (ig: InterruptedException) {
            null
        } catch (ee: ExecutionException) {
            null
        }

        if (cacheFile != null) {
            // The name is the MD5 hex of the URL plus _.mp4 for URLs ending in .mp4, else _.png,
            // so one URL always maps to one file and a repeat download overwrites it.
            copyFile = copyFileTo(cacheFile,dirPath,EncryptUtils.encryptMD5ToString(imgUrl) + if(imgUrl.isNullOrEmpty().not() && imgUrl!!.endsWith(".mp4")) "_.mp4" else "_.png")
            if (!copyFile.exists()) copyFile = null
        }
        return copyFile
    }

    /**
     * Runs when the scan ends; with no URI from the scanner it broadcasts a rescan of the file's
     * own file URI, otherwise of the content URI it returned.
     */
    class MediaScanListener(private val file: File) : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            if (uri == null) {
                // 通知图库更新
                HttgApp.getInstance()
                    .sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)
                        )
                    )
            } else {
                HttgApp.getInstance()
                    .sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            uri
                        )
                    )
            }
        }
    }

    /**
     * Creates the video row, streams the bytes through a writable descriptor on it, then on API
     * 29+ clears IS_PENDING so the video becomes visible.
     */
    private fun insertVideo(file: File, fileName: String) {
        var dateTake: Uri? = null
        val sdkVer = Build.VERSION.SDK_INT
        val resolver = HttgApp.getInstance().contentResolver
        val values = ContentValues()
        // 指定Video目录
        if (sdkVer >= 29) {
            // From API 29 the row lands under Movies/jmmd and stays pending, hidden from other
            // apps, until the copy ends.
            values.put(MediaStore.Video.VideoColumns.RELATIVE_PATH, "Movies/jmmd")
            values.put(MediaStore.Video.VideoColumns.TITLE, fileName)
            values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
            // DATE_ADDED is in seconds while DATE_TAKEN is in milliseconds, hence the division on
            // one only.
            values.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
            val uri = resolver.insert(MediaStore.Video.Media.getContentUri("external_primary"), values)
            dateTake = uri
        } else {
            values.put(MediaStore.Video.VideoColumns.TITLE, fileName)
            values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
            values.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            dateTake = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        }
        var ins: FileInputStream? = null
        var out: FileOutputStream? = null
        var pfd: ParcelFileDescriptor? = null
        try { // 打开原始文件
            if (dateTake != null) pfd = resolver.openFileDescriptor(dateTake, "w")
            out = FileOutputStream(pfd?.fileDescriptor)
            ins = FileInputStream(file)
            val buf = ByteArray(8192)
            var len: Int
            while (ins.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len)
            }
            // Closing here flushes on success; the quiet close in finally covers paths where a
            // read or write threw.
            out.close()
            ins.close()
            pfd?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            CloseUtils.closeIOQuietly(out, ins, pfd)
        }
        // Pending is cleared after the try block, so it happens whether or not the copy succeeded.
        if (sdkVer >= 29) {
            values.clear()
            values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
            if (dateTake != null) resolver.update(dateTake, values, null, null)
        }
    }
}
