/*
 * Opens the system installer for an existing APK file. Null or missing files are ignored. From
 * Android 7.0 the file is passed as a FileProvider content URI; older versions get a plain file
 * URI.
 */
package com.ht.httg.suport

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import java.io.File

class ApkInstaller {
    private val mimeType = "application/vnd.android.package-archive"
    private lateinit var authority: String
    fun install(context: Context, file: File?) {
        if (file == null) {
            return
        }
        authority = "${AppUtils.getAppPackageName()}.fileProvider"
        if (!file.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // From API 24 a file URI handed to another app throws, so the APK is shared through the
        // FileProvider and the installer is granted read access to that URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(
                FileProvider.getUriForFile(context, authority, file),
                mimeType
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.setDataAndType(Uri.parse("file://$file"), mimeType)
        }
        // A new task is required because the context passed in need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
