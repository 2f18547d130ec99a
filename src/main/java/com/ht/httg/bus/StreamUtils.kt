package com.ht.httg.bus

import java.io.Closeable
import java.io.IOException

object StreamUtils {
    /** Closes each stream that is not null; a failure to close is ignored. */
    fun close(vararg closeables: Closeable?) {
        closeables.forEach {
            try {
                it?.close()
            } catch (ignored: IOException) {
            }
        }
    }
}
