// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): FileTool.a(bytes) = a readable size,
// FileTool.d() = the folder downloads are saved in (inside the app's own files).
package me.hgj.jetpackmvvm.ext.download

import me.hgj.jetpackmvvm.base.a
import java.io.File
import java.util.Locale

object FileTool {
    @JvmStatic
    fun a(size: Long): String = when {
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> String.format(Locale.US, "%.1fKB", size / 1024.0)
        size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1fMB", size / 1024.0 / 1024.0)
        else -> String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024.0 / 1024.0)
    }

    @JvmStatic
    fun d(): String {
        val base = a().getExternalFilesDir(null) ?: a().filesDir
        return File(base, "download").apply { mkdirs() }.absolutePath
    }
}
