/*
 * Shows a poster image in a centred dialog three quarters of the screen wide and lets the user
 * save it to the gallery. initView loads the image through Glide. A failed load shows a toast and
 * closes the dialog. Tapping save goes through checkPermissionAndSave, which asks for storage
 * access with an explanatory top dialog when needed. downloadImg then fetches the file off the
 * main thread, hands it to MediaSaver and closes the dialog.
 */
package com.ht.httg.ui.dialog

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.bus.MediaSaver
import com.ht.httg.databinding.DialogPosterImageBinding
import com.ht.httg.ext.loadWithSignature
import com.ht.httg.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PosterImageDialog : BaseDialogFragment<DialogPosterImageBinding>() {
    /**
     * Set by newInstance before showing; it is both the Glide model and the download source, so
     * display and save use the same address.
     */
    var imageUrl: String? = null

    /**
     * Lazy, so one tip dialog is built and reused across repeated save taps; it is shown only
     * while a permission request is pending.
     */
    private val topTipDialog by lazy {
        TopTipDialog.create(
            "权限使用说明",
            "当您使用APP时，会在保存图片时访问存储权限，不授权上述权限，不影响APP其他功能使用"
        )
    }

    companion object {
        fun newInstance(imageUrl: String?): PosterImageDialog {
            val dialog = PosterImageDialog()
            dialog.imageUrl = imageUrl
            return dialog
        }
    }

    override fun layoutId() = R.layout.dialog_poster_image

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setGravity(Gravity.CENTER)
            }
            setCanceledOnTouchOutside(true)
        }
        dialog?.run {
            val attributes = window?.attributes
            // Integer division happens before the multiply, e.g. 1080 / 4 * 3 = 810 pixels; the
            // height wraps the image.
            attributes?.width = ScreenUtils.getScreenWidth()/4*3
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = attributes
            // A transparent window background leaves only the layout's own drawing visible around
            // the poster.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun initView() {
        context?.let {
            // The signature is the URL followed by whole hours since the epoch, e.g. 7,200,000 ms
            // / 3,600,000 gives 2. Loads within one clock hour therefore reuse the cache, and the
            // first load after the hour boundary fetches again. A null URL is concatenated as the
            // text null.
            loadWithSignature(
                it,
                imageUrl,
                mDatabind.iv,
                // cache key changes every hour
                ObjectKey(imageUrl + System.currentTimeMillis() / (DateUtils.MINUTE_IN_MILLIS * 60)),
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load leaves nothing to save, so the dialog closes; returning
                        // false lets Glide still apply its own failure handling to the target.
                        showToast("加载失败")
                        dismiss()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        me.hgj.jetpackmvvm.ext.c.b.g(mDatabind.tvSave)
                        // Returning false lets Glide set the drawable on the ImageView as usual.
                        return false
                    }
                })
        }
        mDatabind.tvSave.setOnClickListener {
            checkPermissionAndSave()
        }
    }

    private fun checkPermissionAndSave() {
        // Both read and write storage must be granted; if either is missing the request path is
        // taken.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            topTipDialog.showDialog(childFragmentManager)
            PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(object : PermissionUtils.SingleCallback {
                override fun callback(isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String>) {
                    // Saving starts only when every requested permission was granted, while the
                    // tip dialog is dismissed whatever the outcome.
                    if (isAllGranted) {
                        downloadImg()
                    }
                    topTipDialog.dismiss()
                }
            }).request()
        } else {
           downloadImg()
        }
    }

    private fun downloadImg() {
        // Launched in lifecycleScope, so the work is cancelled if the fragment's lifecycle is
        // destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            // file is null when the fragment has no context or the download yields nothing; the
            // download first lands in the app cache directory.
            var file =context?.let { MediaSaver.downloadToFile(it,imageUrl,context?.cacheDir?.path) }
            // Toasts, gallery insertion and dismiss run back on the main thread, and the dialog
            // closes after either outcome.
            withContext(Dispatchers.Main) {
                if (file==null){
                    showToast("保存失败")
                }else{
                    MediaSaver.saveToGallery(file)
                    showToast("保存成功")
                }
                dismiss()
            }
        }
    }
}
