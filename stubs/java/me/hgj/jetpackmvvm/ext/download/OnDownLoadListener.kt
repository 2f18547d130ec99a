// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): what a download reports, and e.a(liveData), the
// listener that posts each report into a LiveData as a d_2 state.
package me.hgj.jetpackmvvm.ext.download

import androidx.lifecycle.MutableLiveData

interface OnDownLoadListener {
    fun onDownLoadPrepare(key: String)
    fun onUpdate(key: String, progress: Int, read: Long, count: Long)
    fun onDownLoadSuccess(key: String, path: String, size: Long)
    fun onDownLoadError(key: String, throwable: Throwable)
}

object e {
    @JvmStatic
    fun a(state: MutableLiveData<d_2>): OnDownLoadListener = object : OnDownLoadListener {
        override fun onDownLoadPrepare(key: String) = state.postValue(d_2.c_2)
        override fun onUpdate(key: String, progress: Int, read: Long, count: Long) =
            state.postValue(d_2.d_3(progress, read, count))
        override fun onDownLoadSuccess(key: String, path: String, size: Long) =
            state.postValue(d_2.e(path, size))
        override fun onDownLoadError(key: String, throwable: Throwable) =
            state.postValue(d_2.b(throwable.message ?: "下载失败"))
    }
}
