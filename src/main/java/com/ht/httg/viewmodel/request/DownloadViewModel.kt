/*
 * Starts an APK download, handing DownLoadManager the tag, URL, path, file name and a listener
 * built from downloadStatus, which the UI observes.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.download.d_2
import me.hgj.jetpackmvvm.ext.download.e

class DownloadViewModel : BaseViewModel() {
    val downloadStatus = MutableLiveData<d_2>()


    fun downloadApk(path: String,url: String,saveName:String,tag:String) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val listener = e.a(downloadStatus)
            DownLoadManager.b(tag, url, path, saveName, false, listener)
        }
    }

}
