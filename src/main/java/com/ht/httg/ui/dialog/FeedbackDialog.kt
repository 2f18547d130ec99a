/*
 * Shows a centered dialog where the user picks one of four reasons, types a reason of up to 50
 * characters and attaches pictures, then sends a report through FeedBackDialogRequestViewModel.
 * Pictures from the camera callback or from onActivityResult go to uploadSelectedMedia. It appends
 * an entry to viewModel.uploadPics and starts an UploadCosHelper upload, whose callbacks update
 * that same entry on the main thread. The uploadPics observer pushes each change into picAdapter,
 * and reportResult either shows an error toast or calls onSuccess and dismisses. feedbackType must
 * be set before initView runs, because typeName and the upload image category come from it.
 */
package com.ht.httg.ui.dialog

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogFeedbackBinding
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showToast
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.FeedbackType
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter
import com.ht.httg.viewmodel.request.FeedBackDialogRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackDialog :BaseDialogFragment<DialogFeedbackBinding>() {

    /**
     * Holds uploadPics, the list the picture grid shows and the submit checks read, and report,
     * whose outcome arrives in reportResult.
     */
    private val viewModel: FeedBackDialogRequestViewModel by viewModels()

    var orderId: String? = ""

    var feedbackType: FeedbackType = FeedbackType.REPORT

    var remark: String ?= null

    /**
     * Runs after a successful report and before dismiss. Only create sets it.
     */
    private var onSuccess: (() -> Unit)? = null

    companion object {
        /**
         * Sets the fields directly on a new instance, so type, order id, remark and callback are
         * in place before initView reads them.
         */
        fun create(type: FeedbackType = FeedbackType.REPORT,orderId: String?, remark: String? = null,onSuccess:(() -> Unit)? =null): FeedbackDialog {
            val dialog = FeedbackDialog()
            dialog.feedbackType = type
            dialog.orderId = orderId
            dialog.remark = remark
            dialog.onSuccess = onSuccess
            return dialog
        }
    }

    private var typeAdapter: SingleChooseTextItemAdapter? = null

    private var picAdapter: PicUploadAdapter? = null

    /**
     * The same limit feeds the InputFilter on the reason field and the "n/50" counter.
     */
    private val maxLength = 50

    private val itemList :ArrayList<ItemBean> = ArrayList()

    private var selectedItem: ItemBean ? = null

    /**
     * Fills the four reason choices with ids "1" to "4" and preselects the first, so a submit
     * without a tap on the grid sends id "1".
     */
    init {
        itemList.add(ItemBean("虚假通告","1"))
        itemList.add(ItemBean("虚假价值","2"))
        itemList.add(ItemBean("虚假要求","3"))
        itemList.add(ItemBean("其他","4"))
        selectedItem = itemList[0]
    }
    /**
     * initView sets it from feedbackType, and it is reused in the title, hint, tip, toasts and
     * success message. It stays empty until initView runs.
     */
    var typeName:String = ""
        private set
    private fun showPicChooseDialog(){
        val dialog = PicChooseDialog.create(){
            // A value of 1 opens the camera and passes its pictures straight to
            // uploadSelectedMedia. A value of 2 opens the gallery with 6 minus the current list
            // size as the limit, so 3 entries allow 3 more and a missing list counts as 1,
            // allowing 5.
            if(it == 1){
                //拍照
                PictureSelectHelper.instance.openImageCameraFragment(this,object :
                    SimpleResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if(result != null){
                            uploadSelectedMedia(result)
                        }
                    }
                });
            }else if(it == 2){
                //从相册选择
                PictureSelectHelper.instance.openImageGalleryFragment(this, 1,6 - (viewModel.uploadPics.value?.size ?: 1), 2)
            }
        }
        dialog.show(childFragmentManager,"PicChooseDialog")
    }

    private fun uploadSelectedMedia(result: ArrayList<LocalMedia>){
        // Each file gets its own upload key from the image category that feedbackType picks:
        // REPORT uses ORDER_REPORT_IMAGE and any other type uses ORDER_APPEAL_IMAGE.
        result.forEachIndexed { index, item ->
            val uploadKey = buildUploadPath(if (feedbackType == FeedbackType.REPORT) UploadType.ORDER_REPORT_IMAGE else UploadType.ORDER_APPEAL_IMAGE)
            val uploadPath = PictureSelectHelper.instance.resolveUploadPath(context,uploadKey,item)
            val list = viewModel.uploadPics.value
            val newUploadItem = UploadPicMultipleEntity(1, uploadPath)
            // If uploadPics holds no list, the file is still uploaded but no entry tracks it, so
            // the callbacks below change nothing.
            if (list != null) {
                // True only when the list holds exactly one entry before this add, so the entry
                // added at size 1 becomes the cover and later ones do not.
                newUploadItem.isCover = list.size == 1
                newUploadItem.imageUploadKey = uploadKey
                list.add(newUploadItem)
                // Assigning the same list again makes LiveData notify the observer, which redraws
                // picAdapter.
                viewModel.uploadPics.value = list
            }
            // Both callbacks switch to Dispatchers.Main through lifecycleScope before touching the
            // list, because LiveData.value may only be set on the main thread. The first callback
            // carries progress and the second the upload outcome.
            UploadCosHelper.instance.uploadFile(uploadPath, uploadKey,{progressVal,total->
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = viewModel.uploadPics.value
                    // The identity check drops late callbacks for an entry that iv_remove has
                    // already taken out.
                    if(list != null && list.any { entry -> entry === newUploadItem }){
                        // Updates the entry created for this file, wherever it now sits in the list.
                        newUploadItem.progress = progressVal
                        newUploadItem.total = total
                        viewModel.uploadPics.value = list
                    }
                }
            }) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = viewModel.uploadPics.value
                    if(list != null && list.any { entry -> entry === newUploadItem }){
                        // urlForState derives the stored url from the upload outcome and this
                        // file's key.
                        newUploadItem.url = it.urlForState(uploadKey)
                        viewModel.uploadPics.value = list
                    }
                }
            }
        }
    }

    /**
     * initView calls this first. The success message uses typeName, which initView sets right
     * after.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    fun observeViewModel(){
        viewModel.also {
            // Each emission hands the whole list to picAdapter and redraws every item.
            it.uploadPics.observe(this) { result ->
                picAdapter?.data = result
                picAdapter?.notifyDataSetChanged()
            }
            it.reportResult.observe(this) { result ->
                if (result.isSuccess) {
                    showToast("${typeName}成功")
                    onSuccess?.invoke()
                    dismiss()
                } else {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.dialog_feedback

    override fun initView() {
        observeViewModel()
        // Because when is used as an expression, it must cover every FeedbackType value: REPORT
        // gives "举报" (report) and COUPLE gives "反馈" (feedback).
        typeName = when(feedbackType){
            FeedbackType.REPORT-> "举报"
            FeedbackType.COUPLE->"反馈"
        }

        mDatabind.tvFeedbackTitle.text = "请选择${typeName}原因"
        mDatabind.tvFeedbackTip.text = "请优先${typeName}虚假违规通告，如有具体订单问题的，直接联系专属客服反馈处理时效性更高"
        mDatabind.etFeedbackContent.hint = "请输入${typeName}的原因"
        mDatabind.etFeedbackContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        mDatabind.tvFeedbackEditCount.text = "0/${maxLength}"
        mDatabind.etFeedbackContent.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter follows the filtered text, so it never shows more than 50/50.
                if(s != null){
                    mDatabind.tvFeedbackEditCount.text = "${s.length}/${maxLength}"
                }
            }
        })
        typeAdapter = SingleChooseTextItemAdapter(itemList,selectedItem)
        typeAdapter?.gray = true
        mDatabind.rvFeedbackType.initRecyclerView(GridLayoutManager(context,2),typeAdapter!!)
        (mDatabind.rvFeedbackType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mDatabind.rvFeedbackType.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f),SizeUtils.dp2px(10f),true,false))
        typeAdapter?.addChildClickViewIds(R.id.tv_content)
        typeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.tv_content){
                selectedItem = typeAdapter!!.data[position]
                view.isSelected = true
                // highlightPosition takes the old selectedPosition, and only that row is rebound
                // to clear its look. The tapped view is marked selected directly instead of being
                // rebound.
                typeAdapter?.highlightPosition = typeAdapter?.selectedPosition!!
                typeAdapter?.selectedPosition = position;
                typeAdapter?.selectItem = typeAdapter?.data!![position];
                typeAdapter?.notifyItemChanged(typeAdapter?.highlightPosition!!)
            }
        }
        // Three columns share 4/5 of ScreenUtils.getScreenWidth(), the same width onStart gives the dialog, less
        // SizeUtils.dp2px(45f). Dividing by 5 before multiplying truncates, so 1080 gives 864.
        val imageWidth = (ScreenUtils.getScreenWidth()/5*4 - SizeUtils.dp2px(45f))/3
        // Starts empty. The uploadPics observer supplies the data.
        picAdapter = PicUploadAdapter(imageWidth,arrayListOf(),false)
        mDatabind.rvFeedbackPic.initRecyclerView(GridLayoutManager(context,3),picAdapter!!)
        mDatabind.rvFeedbackPic.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f),ConvertUtils.dp2px(5f),true,false))
        picAdapter?.addChildClickViewIds(R.id.iv_remove)
        // Removing a picture also deletes its uploaded file, but only when it has an upload key.
        picAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.iv_remove){
                val item = picAdapter!!.getItem(position)
                if(item.imageUploadKey.isNotEmpty()){
                    UploadCosHelper.instance.deleteFile(item.imageUploadKey!!)
                }
                // The entry leaves the adapter's data, so the upload callbacks' identity check no
                // longer finds it.
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
        picAdapter?.setOnItemClickListener { _, _, position ->
            if(position == 0){
                if ((viewModel.uploadPics.value?.size ?: 0) >= 6) {
                    showToast("最多选择五张图片")
                    return@setOnItemClickListener
                }
                showPicChooseDialog()
            }
        }
        mDatabind.btnFeedbackClose.setOnClickListener {
            dismiss()
        }
        // Checks run in order: non-empty reason, picture count, no upload in progress, no failed
        // upload. The report is sent only if all of them pass.
        mDatabind.btnFeedbackSubmit.setOnClickListener {
            val reason = mDatabind.etFeedbackContent.text.toString()
            if(reason.isEmpty()){
                showToast("请输入${typeName}原因")
                return@setOnClickListener
            }
            // Size is 0 when the list is null. A size below 2 gets the "select at least one
            // picture" toast and a size above 6 gets "at most five pictures".
            if(viewModel.uploadPics.value?.size.unboxOrDefault() < 2){
                showToast("最少选择一张图片")
                return@setOnClickListener
            }
            if(viewModel.uploadPics.value?.size.unboxOrDefault() > 6){
                showToast("最多选择五张图片")
                return@setOnClickListener
            }
            if(viewModel.uploadPics.value.picUploadResult() == UploadResult.UPLOADING){
                showToast("图片上传中，请稍候")
                return@setOnClickListener
            }
            if(viewModel.uploadPics.value.picUploadResult() == UploadResult.FAILED){
                showToast("请删除上传失败图片并重新选择上传")
                return@setOnClickListener
            }
            // The uploaded URLs are sent as one comma-separated string, together with the chosen
            // reason id, orderId, reason and remark.
            val images = viewModel.uploadPics.value.joinPicUrls(",")
            viewModel.report(selectedItem?.id,orderId,reason,images,remark)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK){
            // Only request codes 188 and 909 are handled. Their selection list goes through the
            // same uploadSelectedMedia path as the camera callback.
            if(requestCode == 188 || requestCode == 909){
                LogUtils.i("requestCode:$requestCode")
                val result = PictureSelector.obtainSelectorList(data)
               uploadSelectedMedia(result)
            }
        }else{
            LogUtils.i("获取图片失败")
        }
    }

    /**
     * Only delegates to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
        }
        // Only the close button or a successful report closes the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        // Dialog width is 4/5 of ScreenUtils.getScreenWidth(), and its height follows the content.
        params?.width = ((ScreenUtils.getScreenWidth()/5*4))
        params?.height= ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // A transparent window background lets the layout's own background show at the dialog's
        // edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
