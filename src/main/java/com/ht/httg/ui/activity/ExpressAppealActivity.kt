/*
 * Collects an appeal: two values taken from the launching intent, a typed description and a grid
 * of pictures that are uploaded as soon as they are chosen. Pictures arrive either through the
 * picker callback or through onActivityResult, and both paths end in uploadSelectedImages. It
 * appends each picture to mViewModel.pics, then updates that entry by its upload key as progress
 * and the final transfer state come back. Every change is written back into the pics LiveData,
 * whose observer refreshes the grid. AppealForm checks the form and the upload state before
 * passing the fields to requestViewModel, whose result either closes the screen or shows the
 * error.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityExpressAppealBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.ExpressAppealRequestViewModel
import com.ht.httg.viewmodel.state.ExpressAppealViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.transfer.TransferState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpressAppealActivity : BaseActivity<ExpressAppealViewModel, ActivityExpressAppealBinding>() {

    private var picAdapter: PicUploadAdapter? = null

    /**
     * This is created on first use as a plain object rather than through a ViewModelProvider, so
     * it belongs to this activity instance only.
     */
    private val requestViewModel by lazy {
        ExpressAppealRequestViewModel()
    }

    /**
     * This is assigned in initView. The appeal-result observer and submitAppeal read it, and both
     * only do so after a submission.
     */
    private lateinit var loadService: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.activity_express_appeal
    }

    override fun isContainBase(): Boolean {
        return true
    }


    override fun createObserver() {
        mViewModel.pics.observe(this, { list ->
            picAdapter?.setNewInstance(list)
            picAdapter?.notifyDataSetChanged()
        })

        // A refused appeal keeps the screen open with the server's message.
        requestViewModel.appealResult.observe(this, { state ->
            loadService.showSuccess()
            if (state.isSuccess) {
                showToast("申诉成功")
                finish()
            } else {
                showToast(state.errorMsg)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("违约申诉")
        mDatabind.setClick(AppealForm())
        mDatabind.setViewModel(mViewModel)

        // showLoading on submit and showSuccess in the result observer switch this wrapper around
        // the root view.
        loadService= bindLoadService(mDatabind.root)

        val intent = intent
        if (intent != null) {
            // The order-id extra is stored as appealReason and the express-id extra as contact,
            // and these become the first two arguments of appealExpress. A missing extra leaves
            // that field unchanged.
            val contact = intent.getStringExtra("NOTICE_TASK_ORDER_ID")
            if (contact != null) {
                mViewModel.appealReason.set(contact)
            }
            val status = intent.getStringExtra("NOTICE_TASK_ORDER_EXPRESS_ID")
            if (status != null) {
                mViewModel.contact.set(status)
            }
        }

        // The screen width minus 50dp is split four ways, one share per grid column. For example,
        // at 1080 px wide and 3x density, 50dp is 150 px, so (1080 - 150) / 4 = 232 px.
        val itemSpace = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f)) / 4
        picAdapter = PicUploadAdapter(itemSpace, arrayListOf(), false)
        val rvRefund = mDatabind.rvAppealPic
        // The non-null assertion holds because the adapter was created on the line above.
        rvRefund.initRecyclerView(GridLayoutManager(this, 4), picAdapter!!)
        rvRefund.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f), 0))

        picAdapter?.let { adapter ->
            adapter.addChildClickViewIds(R.id.iv_pic_upload_delete)
            // Deletion is handled by PicRemoveClickListener, which works on this same adapter.
            adapter.setOnItemChildClickListener(PicRemoveClickListener(adapter))
            adapter.setOnItemClickListener { adp, view, position ->
                if (position == 0) {
                    val maxWithList = mViewModel.pics.value
                    // This counts list entries: once there are 4 or more, the chooser is not
                    // opened. A null list counts as 0.
                    if (maxWithList?.size ?: 0 >= 4) {
                        showToast("最多选择三张图片")
                        return@setOnItemClickListener
                    }
                    showPicChooseDialog()
                }
            }
        }
    }



    //显示选择图片对话框
    private fun showPicChooseDialog() {
        // Type 1 feeds the selection straight into uploadSelectedImages through a callback, while
        // type 2 comes back through onActivityResult.
        PicChooseDialog.newInstance { type ->
            when (type) {
                1 -> {
                    // 打开选择器，结果直接回调上传
                    PictureSelectHelper.openMixedMedia(this, callback = object :SimpleResultCallback(){
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null) {
                                uploadSelectedImages(result)
                            }
                        }
                    })
                }
                2 -> {
                    // 调用相册多选方法（自动计算可选数量）
                    val max= mViewModel.pics.value
                    // The quota is 4 minus the current entry count: 1 entry allows 3 and 3 entries
                    // allow 1. A null list is treated as 1 entry, which gives 3.
                    PictureSelectHelper.openImageGallery(this, minSelectNum = 1, maxSelectNum = 4-(max?.size ?: 1),selectionMode = 2)
                }
            }
        }.show(supportFragmentManager, "PicChooseDialog")
    }
    
    /**
     * 图片上传到cos
     */
    private fun uploadSelectedImages(selectedList: ArrayList<LocalMedia>) {
        // Every selected item's upload starts in this loop without waiting for the others, and
        // each is tracked only through its own key.
        for (i in selectedList.indices) {
            val localMedia = selectedList[i]
            // 生成上传key
            val imageUploadKey = buildUploadPath(UploadType.FEEDBACK_IMAGE)
            // 解析本地上传路径
            val uploadPath = PictureSelectHelper.resolveUploadPath(this, imageUploadKey, localMedia)

            // Each picture is appended before its upload starts, so progress callbacks can find it
            // by its upload key.
            mViewModel.pics.value?.let { listVal ->
                listVal.add(
                    UploadPicMultipleEntity(1, uploadPath).apply {
                        this.imageUploadKey = imageUploadKey
                    }
                )
                // Reassigning the same list re-emits it, and that is what triggers the observer;
                // changing the list alone would not notify it.
                mViewModel.pics.value = listVal
            }

            // Each callback switches to the main thread before touching the LiveData, as setValue
            // requires. Coroutines launched in lifecycleScope after the activity is destroyed do
            // not run.
            UploadCosHelper.getInstance().uploadFile(uploadPath, imageUploadKey, { progress: Long, total: Long ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // If the entry has been deleted in the meantime, firstOrNull finds nothing and
                    // the update is skipped.
                    mViewModel.pics.value?.let { listVal ->
                        listVal.firstOrNull { it.imageUploadKey == imageUploadKey }?.let { entry ->
                            entry.progress = progress
                            entry.total = total
                            mViewModel.pics.value = listVal
                        }
                    }
                }
            }, { state: TransferState ->
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewModel.pics.value?.let { listVal ->
                        listVal.firstOrNull { it.imageUploadKey == imageUploadKey }?.let { entry ->
                            entry.url = state.urlForState(imageUploadKey)
                            mViewModel.pics.value = listVal
                        }
                    }
                }
            })
        }
    }

    /**
     * 申诉理由输入监听与提交
     */
    inner class AppealForm {
        /**
         * This is bound through the layout via setClick and copies every text change into
         * mViewModel.description. A null editable leaves description as it was.
         */
        val contentWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    mViewModel.description.set(it.toString())
                }
            }
        }

        /**
         * The checks run in order and stop at the first failure: an empty description, more than 4
         * entries, any upload still running, then any failed upload, as picUploadResult reports
         * them.
         */
        fun submitAppeal() {
            val reasonLength = mViewModel.description.get().length
            if (reasonLength == 0) {
                showToast("请输入申诉理由")
                return
            }
            if ((mViewModel.pics.value?.size ?: 0) > 4) {
                showToast("最多选择三张图片")
                return
            }
            if (mViewModel.pics.value.picUploadResult() == UploadResult.UPLOADING) {
                showToast("图片上传中，请稍候")
                return
            }
            if (mViewModel.pics.value.picUploadResult() == UploadResult.FAILED) {
                showToast("请删除上传失败图片并重新选择上传")
                return
            }
            // The loading view stays up until appealResult emits, when the observer calls
            // showSuccess.
            loadService.showLoading()
            // All picture URLs are joined with commas into a single string for the request.
            val picUrlStr = mViewModel.pics.value.joinPicUrls(",")
            requestViewModel.appealExpress(
                mViewModel.appealReason.get(),
                mViewModel.contact.get(),
                mViewModel.description.get(),
                picUrlStr
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 检查结果码是否成功
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Both request codes are handled the same way: the selected list is read from the
                // result data and uploaded.
                188, 909 -> {
                    LogUtils.i("requestCode:"+requestCode)
                    // 获取选中的媒体列表
                    val selectedList = PictureSelector.obtainSelectorList(data)
                    // 上传图片
                    uploadSelectedImages(selectedList)
                }
            }
        } else {
            // Any non-OK result, such as RESULT_CANCELED, is only logged, and no pictures are
            // added.
            LogUtils.i("获取图片失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancelAll is called on the shared helper instance once the screen is destroyed.
        UploadCosHelper.getInstance().cancelAll()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
