/*
 * Shows a single image whose URL comes from the "ZOOM_IMAGE" extra, with a back action that closes
 * the page and a save action. Save downloads the image on the IO dispatcher into cacheDir, then
 * returns to the main thread. There it copies the file to the gallery and shows a toast for
 * success or failure.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityImageZoomBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.viewmodel.state.ImageZoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述　: 图片放大页面
 */
class ImageZoomActivity : BaseActivity<ImageZoomViewModel, ActivityImageZoomBinding>() {
    override fun getLayoutId() = R.layout.activity_image_zoom

    override fun isContainBase() = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = i()
        mDatabind.proxyClick = ProxyClick()
        val zoomImage = intent.getStringExtra("ZOOM_IMAGE")
        // If the extra is missing, imageUrl keeps whatever value it already had.
        if (zoomImage != null) {
            i().imageUrl.set(zoomImage)
        }
    }

    inner class ProxyClick {

        fun goBack() {
            finish()
        }

        fun save() {
            // 在后台下载图片，回到主线程提示结果
            lifecycleScope.launch(Dispatchers.IO) {
                val imageFile = GlideImageLoader.downloadImageFile(this@ImageZoomActivity, i().imageUrl.get(), cacheDir.path)
                withContext(Dispatchers.Main) {
                    // A null file means the download failed, and nothing is written to the
                    // gallery.
                    if (imageFile == null) {
                        ToastUtils.showShort("保存失败")
                    } else {
                        // Runs on the main thread, after the file is already in cacheDir.
                        GlideImageLoader.saveImageToGallery(imageFile)
                        ToastUtils.showShort("保存成功")
                    }
                }
            }
        }
    }
}
