/*
 * Shows a titled image and saves it to the gallery when the title view is tapped, asking for
 * storage read permission first if needed. requestStoragePermission either goes straight to
 * downloadImg or shows a tip explaining the permission and requests it. It downloads only if the
 * permission is granted and closes the tip either way. downloadImg fetches the file on the IO
 * dispatcher into the cache directory, then, on the main thread, saves it to the gallery or
 * reports failure and dismisses. Tapping the image opens a zoom activity with the URL.
 */
package com.ht.httg.ui.dialog

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.bus.MediaSaver
import com.ht.httg.databinding.DialogImageTipSaveBinding
import com.ht.httg.ext.loadSizedImage
import com.ht.httg.ext.showToast
import com.ht.httg.ui.activity.ImageZoomActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageTipSaveDialog : BaseDialogFragment<DialogImageTipSaveBinding>() {

    var title: String? = null
    var imageUrl: String? = null

    /**
     * The property is lazy, so the tip dialog is built only when permission is missing, and later
     * taps reuse the same instance.
     */
    private val topTipDialog by lazy {
        TopTipDialog.create(
            "权限使用说明", "当您使用APP时，会在保存图片时访问存储权限，不授权上述权限，不影响APP其他功能使用"
        )
    }

    companion object {
        fun create(title: String?, imageUrl: String?): ImageTipSaveDialog {
            return ImageTipSaveDialog().apply {
                this.title = title
                this.imageUrl = imageUrl
            }
        }
    }

    private fun downloadImg() {
        // If the fragment has no context, file stays null and the failure toast is shown.
        lifecycleScope.launch(Dispatchers.IO) {
            val file = context?.let {
                MediaSaver.downloadToFile(it, imageUrl, context?.cacheDir?.path)
            }
            // The toasts, the gallery save and the dismiss all run back on the main thread.
            withContext(Dispatchers.Main) {
                if (file == null) {
                    showToast("保存失败")
                } else {
                    MediaSaver.saveToGallery(file)
                    showToast("保存成功")
                }
                dismiss()
            }
        }
    }

    private fun requestStoragePermission() {
        // Only READ_EXTERNAL_STORAGE is checked. If it is already granted, no tip or request
        // appears.
        val preBeforAndroid11 = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!preBeforAndroid11) {
            topTipDialog.showDialog(childFragmentManager)
            val utils = PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            utils.callback(object : PermissionUtils.SingleCallback {
                override fun callback(z: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String>) {
                    // z is the overall grant result. On denial nothing is downloaded and the
                    // dialog stays open.
                    if (z) {
                        downloadImg()
                    }
                    topTipDialog.dismiss()
                }
            })
            utils.request()
        } else {
            downloadImg()
        }
    }

    override fun initData() {
        mDatabind.tvTitle.text = title
        context?.let {
            loadSizedImage(it, imageUrl, mDatabind.iv)
        }
        mDatabind.titleView.setOnClickListener {
            requestStoragePermission()
        }
        // 点击图片查看大图
        mDatabind.iv.setOnClickListener {
            // The URL is passed under the ZOOM_IMAGE extra key.
            startActivity(Intent(requireContext(), ImageZoomActivity::class.java).putExtra("ZOOM_IMAGE", imageUrl))
        }
    }

    override fun layoutId(): Int = R.layout.dialog_image_tip_save

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        val attributes = dialog?.window?.attributes?.apply {
            // For two thirds of the width: 1080 / 3 = 360, and 360 * 2 = 720 pixels.
            width = (ScreenUtils.getScreenWidth() / 3) * 2
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = attributes

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
