/*
 * Inflates activity_choose_file through data binding and gives it a ClickHandler, whose methods
 * the layout calls through its listener variable. openPicker returns through onActivityResult,
 * where the picker's result code and intent become this activity's result unchanged.
 * openPickerWithResult uses a callback instead and maps each picked LocalMedia to an upload path
 * before finishing with RESULT_OK.
 */
package com.ht.pictureselector.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.R
import com.ht.pictureselector.callback.SimpleResultCallback
import com.ht.pictureselector.databinding.ActivityChooseFileBinding
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

/**
 * Bottom sheet for picking files: "选择" picks images and hands the picker's result back as it is,
 * "选择并返回" picks images or videos and returns their upload paths (extra EXTRA_PATHS). Cancel or a
 * tap outside closes it with RESULT_CANCELED.
 */
class ChooseFileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityChooseFileBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_file)
        binding.setListener(ClickHandler())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request is forwarded; any other result leaves the sheet open.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            setResult(resultCode, data)
            finish()
        }
    }

    /**
     * Inner, so its methods can set results on the activity and finish it.
     */
    inner class ClickHandler {
        fun onBackClick() {
            setResult(RESULT_CANCELED)
            finish()
        }

        fun openPicker() {
            PictureSelectHelper.openImageGallery(this@ChooseFileActivity, maxSelectNum = 1)
        }

        fun openPickerWithResult() {
            PictureSelectHelper.openMixedMedia(this@ChooseFileActivity, false, object : SimpleResultCallback() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result becomes an empty list, so RESULT_OK is still returned, with no
                    // paths.
                    val paths = ArrayList(result.orEmpty().map {
                        PictureSelectHelper.resolveUploadPath(this@ChooseFileActivity, it.fileName, it)
                    })
                    setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_PATHS, paths))
                    finish()
                }
            })
        }
    }

    companion object {
        const val EXTRA_PATHS = "paths"
    }
}
