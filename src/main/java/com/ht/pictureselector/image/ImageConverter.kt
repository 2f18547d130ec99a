package com.ht.pictureselector.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Re-encodes images, e.g. HEIC/HEIF into jpg for upload.
 */
object ImageConverter {
    /**
     * Decodes the image at source and writes it to target in format ("png", "webp", else jpeg),
     * creating target's folder. Returns false when the image can't be read or written.
     */
    @JvmStatic
    fun convertAndSave(context: Context, source: Uri, target: File, format: String): Boolean {
        val compressFormat = when (format.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        return try {
            val bitmap = context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
                ?: return false
            target.parentFile?.mkdirs()
            target.outputStream().use { bitmap.compress(compressFormat, 90, it) }.also { bitmap.recycle() }
        } catch (e: IOException) {
            false
        }
    }
}
