/*
 * Collects a complaint against a seller: a reason text, a chosen complaint type and one to three
 * pictures, then sends them through the request view model. Pictures taken with the camera or
 * picked from the gallery are added to the shared picList LiveData in the state view model and
 * uploaded at once. The upload callbacks update those same entries, and the picList observer
 * redraws the picture grid. Submitting is refused while the list's upload result is uploading or
 * failed. The commit result either closes the page or shows the error, and leaving without a
 * successful commit deletes the uploaded files.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityComplaintSellerBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.ComplaintSellerRequestViewModel
import com.ht.httg.viewmodel.state.ComplaintSellerViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 投诉卖家
 */
class ComplaintSellerActivity : BaseActivity<ComplaintSellerViewModel, ActivityComplaintSellerBinding>() {
    /**
     * Assigned in initView. submit switches it to loading and the commitResult observer switches
     * it back to success, so both need initView to have run first.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Sends the complaint; its commitResult is observed in createObserver.
     */
    private val requestViewModel: ComplaintSellerRequestViewModel by viewModels()

    /**
     * Complaint-type grid adapter. ComplaintTypeClickListener stores the current choice in
     * mViewModel.selectedType.
     */
    private var typeAdapter: SingleChooseTextItemAdapter? = null

    /**
     * Picture grid adapter. Each picList change replaces its data, and entry 0 is the add
     * placeholder.
     */
    private var picAdapter: PicUploadAdapter? = null

    /**
     * Set only after a successful commit, so that finish keeps the uploaded files instead of
     * deleting them.
     */
    private var picSubmited = false

    /**
     * Camera results come back through the callback below, while gallery results arrive in
     * onActivityResult; both go to parseSelectImage.
     */
    private fun showPicChooseDialog() {
        // 1：拍照，2：相册
        val dialog = PicChooseDialog.newInstance { type ->
            when (type) {
                1 -> {
                    PictureSelectHelper.instance.openImageCamera(
                        this,
                        callback = object : SimpleResultCallback() {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                // 上传图片
                                result?.let {
                                    parseSelectImage(result)
                                }
                            }
                        })
                }

                2 -> {
                    // The third argument is the number of pictures still allowed. picList holds
                    // the placeholder plus up to three pictures, so a size of 2 gives 4 - 2 = 2,
                    // and a null list counts as size 1, giving 3.
                    PictureSelectHelper.instance.openImageGallery(
                        this,
                        1,
                        4 - (mViewModel.picList.value?.size ?: 1),
                        2
                    )
                }
            }
        }
        dialog.show(supportFragmentManager, "PicChooseDialog")
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    override fun createObserver() {
        // Hands the live list to the adapter and redraws the whole grid, because progress and URL
        // changes are pushed by setting the same list again.
        mViewModel.picList.observe(this, Observer {
            picAdapter?.data = it
            picAdapter?.notifyDataSetChanged()
        })
        // Fires after complaintCommit; showSuccess ends the loading state started in submit.
        requestViewModel.commitResult.observe(this, Observer {
            // 请求结束
            loadsir.showSuccess()
            // 处理请求结果
            if (it.isSuccess) {
                // Set before finish so the override does not delete the files that were just
                // submitted.
                picSubmited = true
                showToast("投诉成功")
                finish() // 关闭页面
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    /**
     * 解析多张图片
     */
    private fun parseSelectImage(media1List: java.util.ArrayList<LocalMedia>) {
        // Each picture is appended to picList and its upload starts at once. The callbacks only
        // carry this loop's entry.
        for (position in media1List.indices) {
            val media = media1List[position]
            // Each picture gets a fresh upload key. It is stored on the entity so that the delete
            // button and finish can find the remote file.
            val key = buildUploadPath(UploadType.ORDER_REPORT_IMAGE)
            val localPhotoPath = PictureSelectHelper.instance.resolveUploadPath(this, key, media)
            val entity = UploadPicMultipleEntity(itemType = 1, data = localPhotoPath).apply {
                imageUploadKey = key
            }
            mViewModel.picList.value?.apply {
                add(entity)
                // Setting the same list instance again is what makes the observer redraw the grid.
                mViewModel.picList.value = this
            }
            // 开始上传图片
            UploadCosHelper.instance.uploadFile(localPhotoPath, key, { progress, max ->
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewModel.picList.value?.run {
                        // The entry is matched by identity, so later additions or deletions do
                        // not shift it. A deleted entry is no longer updated.
                        if (any { it === entity }) {
                            entity.run {
                                // 设置上传进度
                                this.progress = progress
                                // Progress and total are stored as reported, for example 512 of
                                // 2048, for the adapter to draw.
                                this.total = max
                            }
                            mViewModel.picList.value = this
                        }
                    }
                }
            }, { state ->
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewModel.picList.value?.run {
                        if (any { it === entity }) {
                            entity.run {
                                // 设置上传URL
                                url = urlForState(state, key)
                            }
                            mViewModel.picList.value = this
                        }
                    }
                }
            })
        }
    }

    /**
     * When leaving without a successful commit and the list holds more than the placeholder, the
     * placeholder is removed from the live list and every remaining key is deleted remotely. For
     * example, a size of 3 leads to two deletes.
     */
    override fun finish() {
        if (!picSubmited) {
            mViewModel.picList.value?.takeIf {
                it.size > 1
            }?.apply {
                //第一张只是占位图无需删除
                removeAt(0)
                //说明提交失败了 清除对应url图片
                UploadCosHelper.instance.deleteFiles(map { it.imageUploadKey })
            }
        }
        super.finish()
    }

    /**
     * Bound to the layout as proxyClick; it holds the input watcher and the submit action.
     */
    inner class ProxyClick {
        //使用 TextWatcher 监听输入
        val textWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // Stores the raw text; submit only checks that it is not empty.
                    mViewModel.content.set(toString())
                }
            }
        }

        fun submit() {
            // The checks run in order and the first one that matches shows its toast. Sizes count
            // the placeholder, so a size of 2 to 4 means one to three pictures.
            when {
                mViewModel.content.get().isNullOrEmpty() -> showToast("请输入投诉理由")
                mViewModel.picList.value?.size.unboxOrDefault() < 2 -> showToast("最少选择一张图片")
                mViewModel.picList.value?.size.unboxOrDefault() > 4 -> showToast("最多选择三张图片")
                //图片上传成功后才可以保存参数
                mViewModel.picList.value.picUploadResult() == UploadResult.UPLOADING -> {
                    showToast("图片上传中，请稍候")
                }

                // This check is reached only when the upload result is not UPLOADING, so a failure
                // is reported only once no upload is still pending.
                mViewModel.picList.value.picUploadResult() == UploadResult.FAILED -> {
                    showToast("请删除上传失败图片并重新选择上传")
                }

                else -> {
                    // 开始请求
                    loadsir.showLoading()
                    // The picture URLs are joined with commas into one string for the request.
                    val picIds = mViewModel.picList.value.joinPicUrls(",")
                    // If no type has been chosen, an empty id is sent. The phone and email values
                    // are the ones filled from the intent extras in initView.
                    requestViewModel.complaintCommit(
                        mViewModel.selectedType.get()?.id ?: "",
                        mViewModel.phone.get(),
                        mViewModel.email.get(),
                        mViewModel.content.get(),
                        picIds
                    )
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_complaint_seller

    override fun isImmersionBarEnabled(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarPlaceholder("投诉通告主")
        // 绑定数据与点击事件，初始化状态组件
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        // Must run before submit or the commitResult observer uses loadsir.
        loadsir = bindLoadService(mDatabind.root)

        // 初始化输入相关参数
        intent.extras?.getString("NOTICE_TASK_BEAN").run {
            // A missing or empty extra becomes an empty string.
            mViewModel.phone.set(if (isNullOrEmpty()) "" else this)
        }
        intent.extras?.getString("ORDER_ID").run {
            mViewModel.email.set(if (isNullOrEmpty()) "" else this)
        }
        //绑定投诉类型适配器
        typeAdapter = SingleChooseTextItemAdapter(
            mViewModel.typeList.get() ?: arrayListOf(),
            mViewModel.selectedType.get()
        )
        // Complaint types are shown in a 4-column grid. Change animations are turned off so that
        // notifyItemChanged redraws an item in place without a crossfade.
        mDatabind.firstList.run {
            // 初始化RecyclerView
            val layoutManager = GridLayoutManager(
                this@ComplaintSellerActivity, 4
            )
            initRecyclerView(
                layoutManager,
                typeAdapter!!
            )
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // 添加分割线
            addItemDecoration(
                SpaceItemDecoration(
                    horizontalSpacing = SizeUtils.dp2px(2.5F),
                    verticalSpacing = SizeUtils.dp2px(10F)
                )
            )
        }

        // 绑定点击回调
        typeAdapter?.run {
            //item子选项添加点击事件
            addChildClickViewIds(R.id.textView)
            // item子选项点击事件
            setOnItemChildClickListener(
                ComplaintTypeClickListener(
                    this,
                    this@ComplaintSellerActivity
                )
            )
        }

        //绑定图片上传列表适配器
        val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44F)) / 4
        // Each cell is a quarter of (ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(44F)), matching the 4-column grid below.
        picAdapter = PicUploadAdapter(width, arrayListOf(), false)
        // Uses the same 4 columns as the cell width computed above; its items come from the
        // picList observer.
        mDatabind.secondList.run {
            // 初始化RecyclerView
            val layoutManager = GridLayoutManager(
                this@ComplaintSellerActivity, 4
            )
            initRecyclerView(
                layoutManager,
                picAdapter!!
            )
            // 添加分割线
            addItemDecoration(
                SpaceItemDecoration(
                    horizontalSpacing = ConvertUtils.dp2px(5F),
                    verticalSpacing = 0
                )
            )
        }
        // 绑定点击回调
        picAdapter?.run {
            //item子选项添加点击事件
            addChildClickViewIds(R.id.view_delete)
            // Delete taps go to PicDeleteClickListener, which also deletes the remote file.
            setOnItemChildClickListener(PicDeleteClickListener(this))
            setOnItemClickListener { _, _, position ->
                //点击了添加占位图
                if (position == 0) {
                    // The size includes the placeholder, so 4 entries already means three
                    // pictures.
                    if ((mViewModel.picList.value?.size ?: 0) >= 4) {
                        showToast("最多选择三张图片")
                        return@setOnItemClickListener
                    }
                    showPicChooseDialog()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result is parsed; anything else is just logged.
        when (resultCode) {
            RESULT_OK ->
                when (requestCode) {
                    // Both request codes are handled the same way, as picture-selection results.
                    188, 909 -> {
                        LogUtils.i("requestCode:$requestCode")
                        // 图片选择结果回调
                        val media1List = PictureSelector.obtainSelectorList(data)
                        //解析选择图片
                        parseSelectImage(media1List)
                    }
                }

            else -> LogUtils.i("获取图片失败")
        }
    }

    /**
     * Only forwards to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onDestroy() {
        // Cancels every pending upload when the page is destroyed, including after a successful
        // submit.
        super.onDestroy()
        // 取消所有请求
        UploadCosHelper.instance.cancelAll()
    }
}
