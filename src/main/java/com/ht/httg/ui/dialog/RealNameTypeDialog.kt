/*
 * Shows a bottom-sheet dialog where the user picks a face-verification route for a given name and
 * ID number, after ticking a consent toggle and granting camera permission. The ProxyClick methods
 * are wired in through data binding. Each one shows a loading state and starts a request on
 * requestViewModel. The matching observer in initData clears the loading state, then either
 * reports that the user is already verified (toast, bus event, action callback) or opens a
 * follow-up flow. realNameType selects which request the non-zfb route sends, and zfbEnabled
 * controls whether the zfb option is shown at all.
 */
package com.ht.httg.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.ht.httg.R
import com.ht.httg.base.BaseVMDialogFragment
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.DialogRealNameTypeLayoutBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.getRealBackUri
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ui.activity.WebRealNameActivity
import com.ht.httg.viewmodel.request.RealNameDialogRequestViewModel
import com.ht.httg.viewmodel.state.ChannelRealNameViewModel
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.view.gone

class RealNameTypeDialog : BaseVMDialogFragment<ChannelRealNameViewModel, DialogRealNameTypeLayoutBinding>() {


    companion object {
        /**
         * Values go straight into fields rather than a Bundle; action defaults to a no-op lambda,
         * so the lateinit field is always initialized when this factory is used.
         */
        fun newInstance(
            zfbEnabled: Boolean,
            name: String,
            idNumber: String,
            action: () -> Unit = {},
        ): RealNameTypeDialog {
            return RealNameTypeDialog().apply {
                this.zfbEnabled = zfbEnabled
                this.name = name
                this.idNumber = idNumber
                this.action = action
            }
        }
    }

    /**
     * Bound to the dialog root in initView, and every result observer calls showSuccess on it, so
     * it must be assigned before any request result arrives.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Scoped to this dialog fragment, unlike the activity-scoped viewModel, so these request
     * results live only as long as the dialog.
     */
    private val requestViewModel: RealNameDialogRequestViewModel by viewModels()
    private var name: String = ""
    private var idNumber: String = ""
    private lateinit var action: () -> Unit

    // default 0 /1
    var realNameType = 0
    /**
     * Resolved on first access, which happens when a non-zfb request is sent, and then reused for
     * later requests.
     */
    private val callbackUrl by lazy { getRealBackUri() }
    /**
     * When false, initView hides the zfb layout.
     */
    private var zfbEnabled = true


    /**
     * Runs action at once if camera permission is already held. Otherwise it requests the
     * permission and runs action only from onGranted, so a denial shows a toast and the click is
     * dropped.
     */
    private fun runWithCameraPermission(action: () -> Unit) {
        if (PermissionUtils.isGranted("android.permission.CAMERA")) {
            action()
        } else {
            PermissionUtils.permission("android.permission.CAMERA")
                .callback(PermissionCallback(action))
                .request()
        }
    }


    class PermissionCallback(private val action: () -> Unit) : PermissionUtils.SimpleCallback {
        override fun onDenied() {
            ToastUtils.showShort("请同意使用相机权限")
        }

        override fun onGranted() {
            action()
        }
    }

    inner class ProxyClick {

        /**
         * The toggle's selected state acts as the consent flag that both verification entry points
         * check before sending anything.
         */
        fun toggleAgreePolicy() {
            dataBinding.tvAgreePolicy.isSelected = !dataBinding.tvAgreePolicy.isSelected
        }

        fun close() {
            dismiss()
        }

        /**
         * Type 0 calls verifyRealName and type 1 calls verifyXhsRealName, both with the same fixed
         * provider string and callbackUrl.
         */
        fun tencentCloudRealName() {
            runWithCameraPermission {
                if (dataBinding.tvAgreePolicy.isSelected) {
                    showLoading(loadSir)
                    if (realNameType == 0) {
                        requestViewModel.verifyRealName(name, idNumber, "TENCENT", callbackUrl)
                    } else if (realNameType == 1) {
                        requestViewModel.verifyXhsRealName(name, idNumber, "TENCENT", callbackUrl)
                    }
                } else {
                    showToast("请先同意采集人脸识别到数据并用于认证服务")
                }
            }
        }

        /**
         * Sends only the name and ID number; the returned bean decides the next step in the
         * zfbPrepareResult observer.
         */
        fun zfbRealName() {
            runWithCameraPermission {
                if (dataBinding.tvAgreePolicy.isSelected) {
                    showLoading(loadSir)
                    requestViewModel.requestZfbPrepareInfo(name, idNumber)
                } else {
                    showToast("请先同意采集人脸识别到数据并用于认证服务")
                }
            }
        }
    }

    override fun initData() {
        // Observed with the dialog as lifecycle owner, so results are delivered only while the
        // dialog is active.
        requestViewModel.zfbPrepareResult.observe(this, Observer {
            loadSir.showSuccess()
            if (it.isSuccess) {
                it.data?.let { bean ->
                    // code 为 1 表示已实名通过，否则跳转支付宝认证
                    if (bean.code == 1) {
                        showToast("已实名通过")
                        LiveDataBus.get().with("LIVEDATA_REAL_NAME_SUCCESS").postValue(null)
                        action()
                    } else {
                        // Stored on the activity-scoped view model so the register id is still
                        // available after this dialog is dismissed below.
                        viewModel.state = bean.outRegisterId
                        // The fixed parameters are appended with an ampersand, so registerUrl is
                        // expected to already contain a query string.
                        val uri =
                            "${bean.registerUrl}&startMultApp=YES&appClearTop=false&outRegisterNo=${bean.outRegisterId}&sceneCode=SCENE_REGISTER&thirdPartSchema=httg://app/channelrealname"
                        // Inside apply, action and data resolve to the Intent's own properties,
                        // not to the dialog's action callback.
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(uri)
                        }.also { intent ->
                            startActivity(intent)
                        }
                    }
                }
                // Any successful response closes the dialog, including one with null data. A
                // failure only shows the error and leaves the dialog open, so the user can try
                // again.
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        })

        // Code "1" means already verified. Any other code passes the whole response data to
        // WebRealNameActivity under the "WEB_REAL_NAME_BEAN" extra.
        requestViewModel.realNameResult.observe(this, Observer {
            loadSir.showSuccess()
            if (it.isSuccess) {
                if (it.data?.code == "1") {
                    showToast("已实名通过")
                    LiveDataBus.get().with("LIVEDATA_REAL_NAME_SUCCESS").postValue(null)
                    action()
                } else {
                    Intent(context, WebRealNameActivity::class.java).apply {
                        putExtra("WEB_REAL_NAME_BEAN", it.data)
                    }.also {
                        startActivity(it)
                    }
                }
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        })


        // Handled the same way as realNameResult, for requests sent while realNameType is 1.
        requestViewModel.xhsRealNameResult.observe(this, Observer {
            loadSir.showSuccess()
            if (it.isSuccess) {
                if (it.data?.code == "1") {
                    showToast("已实名通过")
                    LiveDataBus.get().with("LIVEDATA_REAL_NAME_SUCCESS").postValue(null)
                    action()
                } else {
                    Intent(context, WebRealNameActivity::class.java).apply {
                        putExtra("WEB_REAL_NAME_BEAN", it.data)
                    }.also {
                        startActivity(it)
                    }
                }
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun initView() {
        // Replaces the base view model with the instance from the host activity's provider, so the
        // state written in the zfb observer is shared with the activity.
        mViewModel =
            ViewModelProvider(requireActivity()).get(ChannelRealNameViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.proxyClick = ProxyClick()

        loadSir = bindLoadService(dataBinding.root)

        // Called after loadSir is bound, because the observers it registers use loadSir.
        initData()

        if (!zfbEnabled) {
            dataBinding.layoutZfb.gone()
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent background and zero decor padding let the layout span the full width. The
        // attributes copy is written back at the end so that gravity, animation and size take
        // effect.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM // 底部展示
        attributes?.windowAnimations = R.style.DialogBottomAnim // 动画
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高
        dialog?.window?.attributes = attributes
    }

    // 设置dialog 布局id
    override fun layoutId(): Int {
        return R.layout.dialog_real_name_type_layout
    }


}
