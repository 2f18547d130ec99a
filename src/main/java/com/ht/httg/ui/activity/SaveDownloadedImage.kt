/*
 * Saves the given file to the gallery through MediaSaver and ignores a null file.
 */
package com.ht.httg.ui.activity

import com.ht.httg.bus.MediaSaver
import java.io.File

fun saveDownloadedImage(imageFile: File?) {
    imageFile?.let {
        MediaSaver.saveToGallery(it)
    }
}
