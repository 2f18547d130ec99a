// Stand-in for MMKV (com.tencent.mmkv). The served library is native (.so) and cannot load on the
// JVM, so this keeps each store as a properties file <root>/<id>.properties in the app's files;
// every encode is written through at once. MMKV.j(root) is the minified initialize(root).
package com.tencent.mmkv

import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {

    private val values = Properties().apply {
        if (file.isFile) file.inputStream().use { load(it) }
    }

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())

    fun encode(key: String, value: String?): Boolean =
        if (value == null) remove(key) else put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        read(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int): Int = read(key)?.toIntOrNull() ?: defaultValue

    fun decodeString(key: String): String? = read(key)

    fun decodeString(key: String, defaultValue: String): String = read(key) ?: defaultValue

    private fun read(key: String): String? = synchronized(values) { values.getProperty(key) }

    private fun put(key: String, value: String): Boolean = synchronized(values) {
        values.setProperty(key, value)
        save()
    }

    private fun remove(key: String): Boolean = synchronized(values) {
        values.remove(key)
        save()
    }

    private fun save(): Boolean {
        file.parentFile?.mkdirs()
        file.outputStream().use { values.store(it, null) }
        return true
    }

    companion object {
        private var rootDir: String? = null
        private val stores = HashMap<String, MMKV>()

        /** initialize(root): stores are kept under root (read again from there). Returns root. */
        @JvmStatic
        fun j(root: String): String = synchronized(stores) {
            rootDir = root
            stores.clear()
            File(root).mkdirs()
            root
        }

        @JvmStatic
        fun mmkvWithID(id: String): MMKV = synchronized(stores) {
            val root = rootDir ?: throw IllegalStateException("MMKV is not initialized")
            stores.getOrPut("$root/$id") { MMKV(File(root, "$id.properties")) }
        }
    }
}
