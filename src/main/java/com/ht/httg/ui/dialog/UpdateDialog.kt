/*
 * Offers an app update in a dialog, downloads the APK through DownloadViewModel and hands the
 * finished file to ApkInstaller. initView checks whether the app may install packages, fills the
 * text from the arguments and starts the download when the agree button is tapped. The observer
 * then moves the button and progress views through the download states. When the file arrives, it
 * installs at once if permission is held; otherwise it sends the user to the unknown-sources
 * settings, and onActivityResult resumes the install with the saved apkFile. A forced update makes
 * the dialog non-cancelable.
 */
package com.ht.httg.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogUpdateBinding
import com.ht.httg.ext.showToast
import com.ht.httg.suport.ApkInstaller
import com.ht.httg.viewmodel.request.DownloadViewModel
import java.io.File
import me.hgj.jetpackmvvm.ext.download.FileTool
import me.hgj.jetpackmvvm.ext.download.d_2

class UpdateDialog : BaseDialogFragment<DialogUpdateBinding>() {

    // Kept in the arguments, so a dialog the system makes anew shows the same offer.
    private val forceUpdate get() = requireArguments().getBoolean("forceUpdate")
    private val version get() = requireArguments().getString("version").orEmpty()
    private val updateDesc get() = requireArguments().getString("updateDesc").orEmpty()
    private val url get() = requireArguments().getString("url").orEmpty()
    private val viewModel: DownloadViewModel by viewModels()
    /**
     * Set in initView and always true below API 26, where no per-app install permission exists;
     * refreshed in onActivityResult after a canceled settings visit.
     */
    private var canInstallPackages = false
    /**
     * Links the settings screen's result back to this dialog in onActivityResult.
     */
    private val installRequestCode = 111
    /**
     * Null until a download completes; kept so the install can run later, after the settings
     * screen returns.
     */
    private var apkFile: File? = null

    private fun observeDownloadState() {
        viewModel.downloadStatus.observe(this) {
            when (it) {
                is d_2.c_2 -> {
                    mDatabind.tvUpdateAgree.text = "下载中"
                    mDatabind.tvUpdateAgree.isEnabled = false
                    me.hgj.jetpackmvvm.ext.c.b.g(mDatabind.progressBar)
                    me.hgj.jetpackmvvm.ext.c.b.g(mDatabind.tvProgress)
                }
                is d_2.d_3 -> {
                    mDatabind.progressBar.progress = it.a()
                    mDatabind.tvProgress.text = "${FileTool.a(it.b())}/${FileTool.a(it.c())}"
                }
                is d_2.e -> {
                    mDatabind.progressBar.progress = 100
                    // On completion both halves of the size text come from it.b(), so it reads
                    // full size over full size.
                    mDatabind.tvProgress.text = "${FileTool.a(it.b())}/${FileTool.a(it.b())}"
                    mDatabind.tvUpdateAgree.text = "立即安装"
                    mDatabind.tvUpdateAgree.isEnabled = true
                    // The finished path is wrapped in a File, which is then either installed or
                    // held while permission is requested.
                    onApkReady(File(it.a()))
                }
                is d_2.b -> {
                    mDatabind.tvUpdateAgree.text = "重新下载"
                    mDatabind.tvUpdateAgree.isEnabled = true
                    showToast("错误信息:${it.a()}")
                }
            }
        }
    }

    private fun onApkReady(file: File) {
        apkFile = file
        if (canInstallPackages) {
            installApk(file)
        } else {
            // Reached only on API 26 and later, since canInstallPackages is always true below
            // that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestInstallPermission()
            }
        }
    }

    private fun installApk(file: File?) {
        context?.let { ApkInstaller().install(it, file) }
    }

    private fun requestInstallPermission() {
        TextTipTwoButtonDialog.factory
            .create("提示", "安装应用需要打开未知来源权限，是否去开启权限?", object : TextTipTwoButtonDialog.Listener {
                override fun onConfirm() {
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    // The outcome arrives in onActivityResult under installRequestCode.
                    startActivityForResult(intent, installRequestCode)
                }
            })
            .show(childFragmentManager, "TextTipTwoButtonDialog")
    }

    override fun initView() {
        observeDownloadState()

        // Read before any download so onApkReady can choose a path; a missing context counts as no
        // permission.
        canInstallPackages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.packageManager?.canRequestPackageInstalls() ?: false
        } else {
            true
        }

        me.hgj.jetpackmvvm.ext.c.b.h(mDatabind.ivClose, !forceUpdate)
        mDatabind.tvUpdateVersion.text = "V${version}"
        // Turns escaped two-character "\n" sequences into real line breaks, so "a\\nb" shows as
        // two lines.
        mDatabind.tvUpdateContent.text = updateDesc.replace("\\n", "\n")
        mDatabind.ivClose.setOnClickListener {
            dismiss()
        }
        mDatabind.tvUpdateAgree.setOnClickListener {
            // The file name comes from the version, e.g. "1.2" gives "httg_1.2.apk"; after an
            // error the button is enabled again and a tap restarts the download.
            viewModel.downloadApk(FileTool.d(), url, "httg_" + version + ".apk", updateDesc)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == installRequestCode) {
            installApk(apkFile)
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == installRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canInstallPackages = context?.packageManager?.canRequestPackageInstalls() ?: false
                if (canInstallPackages) {
                    installApk(apkFile)
                } else {
                    showToast("权限开启失败")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        val attr = dialog?.window?.attributes
        // Division happens first, so a 1080-pixel screen gives 1080 / 5 * 4 = 864.
        attr?.width = ScreenUtils.getScreenWidth() / 5 * 4
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attr
        // A transparent window background lets the layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun layoutId() = R.layout.dialog_update

    companion object {
        fun newInstance(forceUpdate: Boolean, version: String, updateDesc: String, url: String): UpdateDialog {
            val dialog = UpdateDialog()
            // A forced update blocks back-press dismissal, so the only exit is through the update
            // itself.
            dialog.isCancelable = !forceUpdate
            dialog.arguments = bundleOf("forceUpdate" to forceUpdate, "version" to version, "updateDesc" to updateDesc, "url" to url)
            return dialog
        }
    }

}
