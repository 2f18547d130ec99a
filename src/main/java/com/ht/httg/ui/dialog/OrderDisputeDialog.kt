/*
 * Shows a centered dialog where the user writes a dispute note of at most 50 characters and
 * attaches pictures, then sends it for an order through one of three view-model appeal calls
 * chosen by disputeType. Picked pictures go through uploadSelectedImages, which appends entries to
 * viewModel.picList and starts their uploads. Upload callbacks update those same entries, and the
 * picList observer pushes the whole list into the grid adapter. disputeType is read when the view
 * is built and again on submit, while orderId and orderNo are read only on submit.
 */
package com.ht.httg.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogOrderDisputeBinding
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.showToast
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.viewmodel.request.OrderDisputeDialogRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  File: OrderDisputeDialog
 *  Desc: 订单申诉
 */
class OrderDisputeDialog : BaseDialogFragment<DialogOrderDisputeBinding>() {
    override fun layoutId(): Int {
        return R.layout.dialog_order_dispute
    }

    /**
     * Holds picList, the single list the grid shows, plus the appeal calls and their result
     * LiveData.
     */
    private val viewModel by viewModels<OrderDisputeDialogRequestViewModel>()
    private var picAdapter: PicUploadAdapter? = null
    var orderId: String = ""
    var orderNo: String = ""
    /**
     * Selects both the tip text and the submit call: 40, 50 and 19 each map to one appeal method,
     * and any other value keeps the layout's own tip and makes submit do nothing.
     */
    var disputeType: Int = 40

    /// 申诉成功
    var successCallback: (() -> Unit)? = null

    /**
     * Each picked item is appended to picList, then uploaded. Progress and the final URL are
     * written back to the entry that carries the same upload key.
     */
    private fun uploadSelectedImages(selectedMedia: java.util.ArrayList<LocalMedia>) {
        for (index in selectedMedia.indices) {
            val media = selectedMedia[index]
            // A fresh key per item serves as the remote upload path and as the identity used later
            // to find this entry for progress, completion and deletion.
            val imageUploadKey = buildUploadPath(UploadType.ORDER_REPORT_IMAGE)
            val pathStr = PictureSelectHelper.instance.resolveUploadPath(context, imageUploadKey, media)
            // If picList holds no list yet, no entry is added, but the upload below still starts
            // and its callbacks find nothing to update.
            viewModel.picList.value?.apply {
                val `object` = UploadPicMultipleEntity(1, pathStr)
                // Marks the new entry as cover only when exactly one entry is already present;
                // e.g. picking three items into a one-entry list makes only the first of them the
                // cover.
                `object`.isCover = (this.size == 1)
                `object`.imageUploadKey = imageUploadKey
                this.add(`object`)
                // Reassigning the same list object makes LiveData notify observers, which redraws
                // the grid.
                viewModel.picList.value = this
            }
            UploadCosHelper.instance.uploadFile(pathStr, imageUploadKey, { current, max ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = viewModel.picList.value ?: return@launch
                    // Entries are matched by key rather than index, since removals shift
                    // positions; an entry removed meanwhile is not found and the update is
                    // dropped.
                    list.firstOrNull { it.imageUploadKey == imageUploadKey }?.let { entry ->
                        entry.progress = current
                        entry.total = max
                        viewModel.picList.value = list
                    }
                }
            }, {
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = viewModel.picList.value ?: return@launch
                    list.firstOrNull { e -> e.imageUploadKey == imageUploadKey }?.let { entry ->
                        entry.url = urlForState(it, imageUploadKey)
                        viewModel.picList.value = list
                    }
                }
            })
        }
    }

    private fun showPicChooser() {
        // Choice 1 opens the camera with an inline result callback; choice 2 passes no callback,
        // leaving onActivityResult as the only path in this dialog that reads gallery picks.
        PicChooseDialog.newInstance {
            if (it == 1) {
                PictureSelectHelper.instance.openImageCameraFragment(this, object :
                    SimpleResultCallback() {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        result?.let { list ->
                            uploadSelectedImages(list)
                        }
                    }
                })
            } else if (it == 2) {
                PictureSelectHelper.instance.openImageGalleryFragment(
                    this,
                    1,
                    (6 - (viewModel.picList.value?.size ?: 1)),
                    2
                )
            }
        }.show(childFragmentManager, "PicChooseDialog")
    }

    private val maxLength = 50
    override fun initView() {
        observeViewModel()
        if (disputeType == 50) {
            dataBinding.tvDisputeTip.text = "个人原因造成的超时，只有通告主同意后才可申诉。审核通过后，解除此订单所有处罚。"
        } else if (disputeType == 19) {
            dataBinding.tvDisputeTip.text = "申诉前请先获取通告主同意，否则无法通过！申诉通过后，订单即可恢复正常。"
        }

        dataBinding.etDisputeContent.apply {
            // The length filter caps input at maxLength, so the counter below never goes past
            // 50/50.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        dataBinding.tvDisputeEditCount.setText("0/${maxLength}")
        dataBinding.etDisputeContent.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    dataBinding.tvDisputeEditCount.text = "${s.length}/" + maxLength
                }
            }
        })
        // Cell size is the ScreenUtils.getScreenWidth() / 5 * 4 also used for the dialog width in onStart, minus
        // SizeUtils.dp2px(45f), split over the 3 grid columns. Changing one without the other misfits the
        // cells.
        val size = (ScreenUtils.getScreenWidth() / 5 * 4 - SizeUtils.dp2px(45f)) / 3

        // With a 1080 px screen and 3 px per dp, each cell is (864 - 135) / 3 = 243 px, using
        // integer division.
        picAdapter = PicUploadAdapter(size, ArrayList(), false)
        dataBinding.rvDisputePic.initRecyclerView(
            GridLayoutManager(context, 3),
            picAdapter!!
        )
        dataBinding.rvDisputePic.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(5f),
                ConvertUtils.dp2px(5f),
                true,
                false
            )
        )
        if (picAdapter != null) {
            // Only the remove button is registered for child clicks, so it is the sole id the
            // listener below can receive.
            picAdapter!!.addChildClickViewIds(R.id.rfw_remove)
            picAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (view.id == R.id.rfw_remove) {
                        val item = adapter.getItem(position) as UploadPicMultipleEntity
                        item.let {
                            // Entries without an upload key are removed locally without a
                            // deleteFile call.
                            if (it.imageUploadKey.isNotEmpty()) {
                                UploadCosHelper.instance.deleteFile(it.imageUploadKey)
                            }
                        }
                        adapter.removeAt(position)
                        adapter.notifyItemChanged(position)
                    }
                }
            })
            picAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Only position 0 opens the chooser and taps on other cells are ignored; a
                    // list of 6 or more entries blocks further picking.
                    if (position == 0) {
                        if ((viewModel.picList.value?.size ?: 0) >= 6) {
                            showToast("最多选择五张图片")
                            return
                        }
                        showPicChooser()
                    }
                }
            })
        }

        dataBinding.tvDisputeCancel.setOnClickListener {
            dismiss()
        }

        dataBinding.tvDisputeSubmit.setOnClickListener {
            val text = dataBinding.etDisputeContent.text.toString()
            // The text is not trimmed, so a note of only spaces passes this check.
            if (text.isEmpty()) {
                showToast("请输入申诉说明")
                return@setOnClickListener
            }
            if ((viewModel.picList.value?.size ?: 0) > 6) {
                showToast("最多选择五张图片")
                return@setOnClickListener
            }
            val picUrls = viewModel.picList.value.joinPicUrls(",")
            // Outcomes arrive through the result observers in observeViewModel, not as return
            // values.
            if (disputeType == 40) {
                viewModel.appealOrder(orderNo, orderId, text, picUrls)
            } else if (disputeType == 50) {
                viewModel.appealBreakOrder(orderNo, orderId, text, picUrls)
            } else if (disputeType == 19) {
                viewModel.appealPaymentOrder(orderNo, orderId, text, picUrls)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only these two request codes are read; other OK results are ignored, and any non-OK
            // result is just logged.
            if (requestCode == 188 || requestCode == 909) {
                LogUtils.i("requestCode:" + requestCode)
                val selectedMedia = PictureSelector.obtainSelectorList(data)
                uploadSelectedImages(selectedMedia)
            }
        } else {
            LogUtils.i("获取图片失败")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Delegates to the parent unchanged; this dialog does no permission handling of its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Outside taps do not dismiss, so the cancel button and a successful appeal are the paths
        // here that call dismiss().
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        // Width is 4/5 of ScreenUtils.getScreenWidth(), matching the grid cell calculation in initView.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // Replaces the window's default background with a transparent one, so only the layout's
        // own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    fun observeViewModel() {
        // Each change hands the list to the adapter and redraws every cell, so even a progress
        // tick refreshes the whole grid; the safe calls skip this while picAdapter is null.
        viewModel.picList.observe(this) {
            picAdapter?.data = it
            picAdapter?.notifyDataSetChanged()
        }
        // Success shows a toast, fires successCallback, then closes; failure shows errorMsg and
        // leaves the dialog open for another try.
        viewModel.appealOrderResult.observe(this) { updateUiState ->
            if (updateUiState.isSuccess) {
                showToast("提交申诉成功")
                successCallback?.invoke()
                dismiss()
            } else {
                showToast(updateUiState.errorMsg)
            }
        }
        // Same handling for the result of appealBreakOrder, used when disputeType is 50.
        viewModel.appealBreakOrderResult.observe(this) { updateUiState ->
            if (updateUiState.isSuccess) {
                showToast("提交申诉成功")
                successCallback?.invoke()
                dismiss()
            } else {
                showToast(updateUiState.errorMsg)
            }
        }
    }

}
