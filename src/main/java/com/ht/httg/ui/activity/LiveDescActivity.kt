package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.MediaSaver
import com.ht.httg.databinding.ActivityLiveDescBinding
import com.ht.httg.ext.loadBitmapToViewSize
import com.ht.httg.ext.showToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveDescActivity : BaseActivity<BaseViewModel, ActivityLiveDescBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_live_desc

    override fun initView(savedInstanceState: Bundle?) {
        initTitle(title = "直播")
        // Returning true consumes the long press.
        mDatabind.iv.setOnLongClickListener {
            downloadImg()
            true
        }
        loadBitmapToViewSize(this, "https://img.shop.example/common/images/zb.png", mDatabind.iv, false) {
            it?.let {
                // The view width is set to ScreenUtils.getScreenWidth(), and the height keeps the bitmap's aspect ratio.
                // For example, a 750×1500 bitmap at width 1080 gives height 2160. A null bitmap
                // leaves the size unchanged.
                mDatabind.iv.layoutParams.apply {
                    width = ScreenUtils.getScreenWidth()
                    height = (width * ((it.height.toFloat() + 0) / it.width.toFloat())).toInt()
                    mDatabind.iv.layoutParams = this
                }
            }
        }
    }

    // Downloads the image in the background, then saves it and reports the result on the main thread
    private fun downloadImg() {
        // The download runs on IO off the main thread. lifecycleScope cancels it if the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val imageFile: File? = MediaSaver.downloadToFile(
                this@LiveDescActivity,
                "https://img.shop.example/common/images/zb_wechat.png",
                cacheDir?.path
            )
            withContext(Dispatchers.Main) {
                // A null file means the download failed. The saved image is a different URL from
                // the one displayed.
                imageFile?.let {
                    MediaSaver.saveToGallery(it)
                    showToast("保存成功")
                } ?: run {
                    showToast("保存失败")
                }
            }
        }
    }

    override fun isContainBase(): Boolean {
        return true
    }

}
