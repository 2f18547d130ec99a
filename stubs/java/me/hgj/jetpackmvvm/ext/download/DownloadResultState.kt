// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the states of a file download, under the
// minified names its callers use: c_2 = pending, d_3 = progress, e = success, b = error.
package me.hgj.jetpackmvvm.ext.download

sealed class d_2 {
    object c_2 : d_2()

    /** a() percent done, b() bytes read so far, c() total bytes. */
    class d_3(private val progress: Int, private val read: Long, private val total: Long) : d_2() {
        fun a() = progress
        fun b() = read
        fun c() = total
    }

    /** a() path of the saved file, b() its size in bytes. */
    class e(private val filePath: String, private val totalSize: Long) : d_2() {
        fun a() = filePath
        fun b() = totalSize
    }

    /** a() the error message. */
    class b(private val errorMessage: String) : d_2() {
        fun a() = errorMessage
    }
}
