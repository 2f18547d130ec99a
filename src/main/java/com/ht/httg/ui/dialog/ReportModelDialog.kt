/*
 * Shows a centred report dialog where the user picks a reason, types up to 50 characters and
 * attaches pictures, then sends them with the id given to create. Pictures come back from the
 * camera callback or onActivityResult. parseSelectImage appends one entry per picture to
 * viewModel.picList and starts a COS upload for it. The upload callbacks write progress and the
 * final url back into that same entry on the main thread. viewModel.picList is the shared state:
 * the grid adapter is refilled whenever it is set, and submit reads it to block sending while
 * uploads are running or have failed.
 */
package com.ht.httg.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.a
import com.github.gzuliyujiang.wheelpicker.b.g
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogReportModelBinding
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showToast
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.viewmodel.request.ReportModelRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.transfer.TransferState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the report form; build it through create so reportMtId is filled before submit reads it.
 */
class ReportModelDialog: BaseDialogFragment<DialogReportModelBinding>() {
    private val viewModel:ReportModelRequestViewModel by viewModels()
    //上传图片的适配器
    private var adapter:PicUploadAdapter?=null
    /**
     * Target id sent with the report; it stays empty until create or setReportMtId sets it.
     */
    private var reportMtId = ""
    /**
     * Caps the report text through an InputFilter and is the denominator of the counter, e.g. 12
     * typed characters show 12/50.
     */
    private val maxContentLength = 50


    //下拉选择的数据
    private val reportItems = arrayListOf(
        ItemBean("盗用TA人作品","1"),
        ItemBean("侮辱谩骂","2"),
        ItemBean("冒充官方","3"),
        ItemBean("头像/签名/昵称违规","4"),
        ItemBean("造谣传谣/涉嫌欺诈","5"),
        ItemBean("其它","6")
    )
    //下拉选中的数据
    private var reportType:ItemBean? = reportItems[0]

    companion object {
        /**
         * Returns a new dialog with the id stored in a field; the caller still has to show it.
         */
        fun create(mtId:String): ReportModelDialog {
            val dialog = ReportModelDialog()
            dialog.setReportMtId(mtId)
            return dialog
        }
    }

    /**
     * 布局
     */
    override fun layoutId(): Int {
        return R.layout.dialog_report_model
    }

    override fun initView() {
        observeViewModel()
        // Shows the preselected first reason before the user opens any list.
        mDatabind.tvReportType.text = reportType?.name
        //处理输入
        mDatabind.etReportContent.apply {
            // LengthFilter drops input beyond 50 characters, so the counter below never passes
            // 50/50.
            val filters = arrayOfNulls<InputFilter>(1)
            //设置长度
            filters[0] = InputFilter.LengthFilter(maxContentLength)
            setFilters(filters)
            mDatabind.tvReportEditCount.text = "0/$maxContentLength"
            addTextChangedListener(object : SimpleTextWatcher{
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        val length: Int = editable.length
                        mDatabind.tvReportEditCount.text = "$length/${maxContentLength}"
                    }
                }
            })
        }


        //打开下列
        mDatabind.tvReportType.setOnClickListener {
            // Needs a host activity; when the fragment is detached the click does nothing.
            activity?.let {
                a(it).apply {
                    this.E(reportItems)
                    this.F(reportType)
                    this.G(object :
                        g {
                        override fun a(
                            position: Int,
                            data: Any?
                        ) {
                            // The chosen data is cast to ItemBean and becomes the reason id sent
                            // on submit.
                            reportType = data as ItemBean
                            mDatabind.tvReportType.text = reportType?.name
                        }

                    })
                }.show()
            }

        }

        /**
         * 每个图片项的尺寸：弹窗宽度减去间距后三等分
         */
        val itemSize = (ScreenUtils.getScreenWidth() / 5 * 4 - SizeUtils.dp2px(45f))/3
        // itemSize is a third of the dialog width (four fifths of the screen, as in onStart) less
        // 45dp of spacing, all in integer division; on a 1080px screen at density 3 that is (864 -
        // 135) / 3 = 243px.
        adapter = PicUploadAdapter(itemSize, arrayListOf(), false)
        mDatabind.rvReportPic.apply {
            // The adapter was assigned just above, so the !! cannot throw here.
            initRecyclerView(GridLayoutManager(this@ReportModelDialog.context,3), this@ReportModelDialog.adapter!!)
            addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(5f),ConvertUtils.dp2px(5f),true,false))
        }

        adapter?.run {
            addChildClickViewIds(R.id.iv_item_pic_upload_delete)
            setOnItemChildClickListener(DeletePicClickListener(this))
            setOnItemClickListener { adapter, _, position ->
                if (position == 0) {
                    if (viewModel.picList.value.isNullOrEmpty() || viewModel.picList.value?.size!! < 6){
                        // The chooser's value picks the source: 1 takes a photo and hands the
                        // result to parseSelectImage through a callback, 2 opens the gallery.
                        PicChooseDialog.newInstance{
                            //拍照
                            if (it == 1) {
                                PictureSelectHelper.instance.openImageCameraFragment(this@ReportModelDialog,object : SimpleResultCallback(){
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        if (result != null) {
                                            parseSelectImage(result)
                                        }
                                    }
                                })
                            } else if(2 == it) {
                                PictureSelectHelper.instance.openImageGalleryFragment(this@ReportModelDialog,1,
                                    6 - (viewModel.picList.value?.size ?: 1),2)
                            }
                        }.show(childFragmentManager, "PicChooseDialog")
                    }else {
                        showToast("最多选择五张图片")
                    }
                }
            }
        }

        mDatabind.btnClose.setOnClickListener {
            dismiss()
        }
        // Checks run in this order and each stops at the first failure with a toast: reason
        // chosen, text not empty, picture count, no upload still running, no failed upload.
        mDatabind.btnSubmit.setOnClickListener {
            if (this.reportType == null) {
                showToast("请选择举报理由")
                return@setOnClickListener
            }
            val content = mDatabind.etReportContent.text.toString()
            if (content.isEmpty()) {
                showToast("请输入举报原因")
                return@setOnClickListener
            }
            if ((viewModel.picList.value?.size ?: 0) > 6 ) {
                showToast("最多选择五张图片")
                return@setOnClickListener
            }
            if (viewModel.picList.value.picUploadResult() == UploadResult.UPLOADING) {
                showToast("图片上传中，请稍候")
                return@setOnClickListener
            }
            if (viewModel.picList.value.picUploadResult() == UploadResult.FAILED) {
                showToast("请删除上传失败图片并重新选择上传")
                return@setOnClickListener
            }
            //拼接图片地址
            val urlStr = viewModel.picList.value.joinPicUrls(",")
            // The outcome is not returned here; it arrives on reportResult, which observeViewModel
            // handles.
            viewModel.submitReport(reportType?.id,getReportMtId(),content,urlStr)
        }

    }

    /**
     * For every selected picture, builds an upload key and a local path, appends an entry to
     * picList and starts its upload right away, so several uploads can run at once.
     */
    private fun parseSelectImage(result: java.util.ArrayList<LocalMedia>) {
        result.forEachIndexed{index, media ->
            val imageKey = buildUploadPath(UploadType.ORDER_REPORT_IMAGE)
            val cosPath = PictureSelectHelper.instance.resolveUploadPath(context, imageKey, media)
            val entity = UploadPicMultipleEntity(1,cosPath)
            val picList = viewModel.picList.value
            // If the list has no value yet the entry is not shown, but the upload below still
            // starts.
            if (picList!= null) {
                picList.add(entity.apply{
                    this.isCover = (picList.size == 1)  //第一张图片设置为封面
                    this.imageUploadKey = imageKey
                })
                // Setting the same mutated list again is what makes the picList observer refill
                // the adapter.
                viewModel.picList.value = picList
            }

            UploadCosHelper.getInstance().uploadFile(
                cosPath,
                imageKey,
                { progress: Long, total: Long ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val datas = viewModel.picList.value
                        // The entry is looked up by identity, so later batches or deletions do not
                        // shift it onto another picture.
                        val dataIndex = datas?.indexOfFirst { it === entity } ?: -1
                        if (datas != null && dataIndex >= 0) {
                            // Progress and total are stored as raw values; the adapter refresh
                            // comes from setting the list again.
                            datas[dataIndex].progress = progress
                            datas[dataIndex].total = total
                            viewModel.picList.value = datas
                        }
                    }
                },
                { state: TransferState ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val datas = viewModel.picList.value
                        val dataIndex = datas?.indexOfFirst { it === entity } ?: -1
                        if (datas != null && dataIndex >= 0) {
                            // The final url is derived from the transfer state and the upload key
                            // by urlForState.
                            datas[dataIndex].url = state.urlForState(imageKey)
                            viewModel.picList.value = datas
                        }
                    }
                },
            )

        }
    }
    /**
     * Handles the delete icon of a picture cell, removing it remotely, from picList and from the
     * grid.
     */
    private inner class DeletePicClickListener(private val picAdapter: PicUploadAdapter) : OnItemChildClickListener{
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.iv_item_pic_upload_delete) {
                //有上传key时同时删除已上传的文件
                val data = picAdapter.getItem(position) as UploadPicMultipleEntity
                // Entries without an upload key skip the remote delete.
                if (data.imageUploadKey.isNotEmpty()) {
                    UploadCosHelper.getInstance().deleteFile(data.imageUploadKey)
                }
                // Removed by identity, like the upload callbacks; the list is changed in place
                // without being set again, so picList observers are not notified and the grid row
                // is removed directly below.
                viewModel.picList.value?.removeAll { it === data }
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with one of these two request codes are parsed; any other result
        // code just logs.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 188 || requestCode == 909) {
                LogUtils.i("requestCode:$requestCode")
                //返回结果列表。
                val result = PictureSelector.obtainSelectorList(data)
                parseSelectImage(result)
            }
        }else {
            LogUtils.i("获取图片失败")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only delegates to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        //设置dialog的大小
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        // Integer division comes first, e.g. 1080 / 5 * 4 = 864px; itemSize in initView is derived
        // from this same width.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // A transparent window background, so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * 订阅ViewModel中的liveData
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun observeViewModel(){
        // Observers use the fragment as lifecycle owner; the safe calls do nothing while the
        // adapter is still null, as it is when initView registers them.
        viewModel.picList.observe(this){
            adapter?.setList(it)
            adapter?.notifyDataSetChanged()
        }

        // A success closes the dialog; otherwise the error message is shown and the form stays
        // open for another try.
        viewModel.reportResult.observe(this){
            if (it.isSuccess()) {
                showToast("举报成功")
                dismiss()
            }else {
                showToast(it.getErrorMsg())
            }
        }

    }

    fun getReportMtId(): String {
        return reportMtId
    }

    /**
     * Only stores the id; create calls it before the dialog is shown.
     */
    fun setReportMtId(mtId: String){
        reportMtId = mtId
    }

}
