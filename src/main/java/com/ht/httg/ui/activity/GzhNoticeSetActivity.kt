/*
 * Shows a title bar and one remote image, and lets the user save that same image to the gallery.
 * The layout's click binding gets a SaveImageHandler, whose onSaveClick starts saveImage. The
 * image is downloaded into the cache directory on an IO coroutine, then saved to the gallery and
 * reported on the main thread. The URL appears in two places, so the display and the saved copy
 * only match while both strings stay equal.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityGzhNoticeSetBinding
import com.ht.httg.ext.downloadImageFile
import com.ht.httg.ext.loadActivityImageWithDefault
import com.ht.httg.ext.saveImageToGallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GzhNoticeSetActivity : BaseActivity<BaseViewModel, ActivityGzhNoticeSetBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_gzh_notice_set

    override fun isContainBase(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("订单通知")
        mDatabind.setClick(SaveImageHandler())
        loadActivityImageWithDefault(
            this,
            "https://cdn.example/common/app_gzh.jpg",
            mDatabind.ivGzh
        )
    }

    private fun saveImage() {
        // 先下载到缓存目录，再回到主线程存入相册并提示
        lifecycleScope.launch(Dispatchers.IO) {
            val imageFile = downloadImageFile(
                this@GzhNoticeSetActivity,
                "https://cdn.example/common/app_gzh.jpg",
                this@GzhNoticeSetActivity.cacheDir.path
            )
            withContext(Dispatchers.Main) {
                // A null file from the download means failure; the gallery save is only tried with
                // a real file.
                if (imageFile == null) {
                    ToastUtils.showShort("保存失败")
                } else {
                    saveImageToGallery(imageFile)
                    ToastUtils.showShort("保存成功")
                }
            }
        }
    }

    /**
     * Inner, so it can call the activity's private saveImage; data binding reaches it through
     * setClick.
     */
    inner class SaveImageHandler {
        fun onSaveClick() {
            saveImage()
        }
    }
}
