/*
 * Runs a feedback form where the user picks a feedback type, writes text and attaches up to three
 * pictures, each uploaded as soon as it is chosen. Chosen media go through uploadSelectedMedia. It
 * appends an entry to the shared pictures list, then updates that entry's progress and final URL
 * from upload callbacks, finding it by its upload key. Each change is set back into the list's
 * LiveData, and the observer in f() redraws the picture grid from it. Submission waits until no
 * upload is pending or failed, and finish() deletes the uploaded files unless a submission
 * succeeded.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityFeedbackBinding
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
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.FeedbackRequestViewModel
import com.ht.httg.viewmodel.state.FeedbackViewModel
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

/**
 * 意见反馈页面
 */
class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    /**
     * Created in m() by bindLoadService. submitFeedback shows its loading state and the
     * commitResult observer clears it, so both rely on m() having run first.
     */
    private lateinit var loadsir: LoadService<Any>

    private var singleChooseAdapter: SingleChooseTextItemAdapter? = null

    private var picUploadAdapter: PicUploadAdapter? = null

    /**
     * Set only after the server reports success. While it is false, finish() removes the pictures
     * uploaded on this screen.
     */
    private var submitted: Boolean = false

    private val requestViewModel: FeedbackRequestViewModel by viewModels()

    /**
     * 上传选中的图片
     */
    private fun uploadSelectedMedia(selectList: ArrayList<LocalMedia>) {
        for (position in 0 until selectList.size) {
            val item = selectList[position]
            // Each item gets its own key. The same key names the storage object, finds the list
            // entry in the callbacks, and is used for deletion in finish().
            val imageUploadKey = buildUploadPath(UploadType.FEEDBACK_IMAGE)
            val realPath =
                PictureSelectHelper.instance.resolveUploadPath(this@FeedbackActivity, imageUploadKey, item)
            i().pictures.value?.apply {
                add(
                    UploadPicMultipleEntity(
                        itemType = 1,
                        url = realPath
                    ).apply {
                        this.imageUploadKey = imageUploadKey
                    }
                )
                // The list is changed in place, so the same instance is set again. LiveData
                // dispatches on every setValue, which makes the observer redraw the grid.
                i().pictures.value = this //触发界面绘制图片的Item
            }
            // Callbacks are moved to the main thread through lifecycleScope, so list updates run
            // on the main thread and stop being launched once the activity is destroyed.
            UploadCosHelper.getInstance().uploadFile(
                filePath = realPath, imageUploadKey,
                progress = { progress, total ->
                    //使用协程，反馈进度
                    lifecycleScope.launch(Dispatchers.Main) {
                        // If the entry was deleted before the callback arrives, firstOrNull finds
                        // nothing and the update is skipped.
                        i().pictures.value?.apply {
                            // The entry is found by its upload key, so later batches or deletions
                            // do not move progress onto another picture or the upload button.
                            firstOrNull { it.imageUploadKey == imageUploadKey }?.let {
                                it.progress = progress
                                it.total = total
                                i().pictures.value = this
                            }
                        }
                    }
                },
                callback = { state: TransferState ->
                    //使用协程设置在主线程
                    lifecycleScope.launch(Dispatchers.Main) {
                        i().pictures.value?.apply {
                            // Same key lookup as for progress; the final URL is derived from the
                            // transfer state and the key.
                            firstOrNull { it.imageUploadKey == imageUploadKey }?.let {
                                it.url = urlForState(state, imageUploadKey)
                                i().pictures.value = this
                            }
                        }
                    }
                })
        }
    }

    /**
     * 获取选中的图片
     */
    private fun showPicChooseDialog() {
        val dialog = PicChooseDialog.newInstance { type ->
            when (type) {
                1 -> {
                    PictureSelectHelper.instance.openMixedMedia(this@FeedbackActivity,
                        callback = object : SimpleResultCallback() {
                            override fun onResult(list: ArrayList<LocalMedia>?) {
                                if (list != null) {
                                    uploadSelectedMedia(list)
                                }
                            }
                        })
                }
                // Unlike type 1, no result callback is passed here, so this branch does not call
                // uploadSelectedMedia itself.
                2 -> {
                    // The list size counts the upload button, so 4 minus size caps the total at
                    // three pictures. With one picture chosen, size is 2 and at most 2 more may be
                    // picked. A null list falls back to 3.
                    PictureSelectHelper.instance.openImageGallery(
                        this@FeedbackActivity,
                        minSelectNum = 1,
                        maxSelectNum = 4 - (i().pictures.value?.size ?: 1),
                        selectionMode = 2
                    )
                }
            }
        }
        dialog.show(supportFragmentManager, "PicChooseDialog")
    }

    override fun f() {
        i().pictures.observe(this) {
            // The adapter gets the LiveData's own list and is fully redrawn, because entries are
            // mutated in place rather than replaced.
            picUploadAdapter?.setNewInstance(it)
            picUploadAdapter?.notifyDataSetChanged()
        }
        requestViewModel.commitResult.observe(this) {
            // The loading state is cleared for both outcomes. On failure the screen stays open
            // with its pictures, so the user can retry.
            loadsir.showSuccess()
            if (it.isSuccess) {
                // Set before finish(), so finish() keeps the uploaded files that the submitted
                // feedback refers to.
                submitted = true
                showToast("反馈成功")
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun finish() {
        //若未成功提交信息，返回清除上传的图片
        if (!submitted) {
            i().pictures.value?.apply {
                // A size of 1 means only the upload button is present, so there is nothing to
                // delete.
                if (this.size > 1) {
                    //去掉为图片上传按钮
                    removeAt(0)
                    //清除已经上传的图片
                    UploadCosHelper.getInstance()
                        .deleteFiles(ArrayList<String>(size).also { keys ->
                            forEach {
                                // Keys are collected after removeAt(0), so only picture entries
                                // are deleted. The list itself is left without its button entry.
                                keys.add(it.imageUploadKey)
                            }
                        })
                }
            }
        }
        super.finish()
    }

    override fun n(): Int {
        return R.layout.activity_feedback
    }

    override fun isFeatureEnabled(): Boolean {
        return true
    }

    override fun m(savedInstanceState: Bundle?) {
        //初始化标题
        initTitle("意见反馈")
        //绑定布局
        mDatabind.vm = i()
        // The layout reaches the text watcher and submitFeedback through this object.
        mDatabind.click = FeedbackForm()
        //绑定加载动画
        loadsir = bindLoadService(mDatabind.root)
        //初始化反馈类型选择
        with(mDatabind.rvFeedbackType) {
            singleChooseAdapter = SingleChooseTextItemAdapter(
                data = (i().types.get() ?: arrayListOf()).toMutableList(),
                selectItem = i().selectedType.get()
            )
            initRecyclerView(
                layoutManager = GridLayoutManager(this@FeedbackActivity, 4),
                adapter = singleChooseAdapter!!
            )
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(2.5f), 0))
            singleChooseAdapter?.let {
                it.addChildClickViewIds(R.id.tv_choose_item)
                it.setOnItemChildClickListener(SingleChoiceClickListener(it, this@FeedbackActivity))
            }
        }
        //初始化图集选择
        with(mDatabind.rvFeedbackPic) {
            val spanCount = 4
            // Cell width is the screen width minus 44dp, split over four columns. For example, a
            // 1080px screen at 3x density gives (1080 - 132) / 4 = 237px.
            val spanWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44.0f)) / spanCount
            picUploadAdapter =
                PicUploadAdapter(
                    width = spanWidth,
                    data = ArrayList(),
                    showCover = false
                )
            initRecyclerView(
                layoutManager = GridLayoutManager(this@FeedbackActivity, spanCount),
                adapter = picUploadAdapter!!
            )
            addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f), 0))
            picUploadAdapter?.let {
                it.addChildClickViewIds(R.id.view_delete)
                it.setOnItemChildClickListener(PicDeleteClickListener(it))
                // Only position 0, the upload button, opens the chooser. Four items means the
                // button plus three pictures, which is the limit.
                it.setOnItemClickListener { _, _, position ->
                    if (position == 0) {
                        //判断当前Item数量（含上传按钮）是否已达4个，最多选择3张图片
                        if ((i().pictures.value?.size ?: 0) >= 4) {
                            showToast("最多选择三张图片")
                        } else {
                            showPicChooseDialog()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is only logged and returns, so cancelled picks add
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            LogUtils.i("获取图片失败")
            return
        }
        when (requestCode) {
            // Both request codes take the same path and upload every returned item.
            188,
            909 -> {
                LogUtils.i("requestCode:" + requestCode)
                val selectList = PictureSelector.obtainSelectorList(data)
                uploadSelectedMedia(selectList)
            }
        }
    }

    /**
     * Uploads are cancelled after super.onDestroy(), so transfers do not outlive the screen. Any
     * callbacks still queued are not run, because lifecycleScope is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消所有任务
        UploadCosHelper.getInstance().cancelAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    inner class FeedbackForm {

        val textWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // content tracks every edit, so submitFeedback reads the current text without
                    // querying the view.
                    i().content.set(toString())
                }
            }
        }

        /**
         * 提交反馈
         */
        fun submitFeedback() {
            if (i().content.get().isEmpty()) {
                showToast("请输入反馈内容")
                return
            }
            // More than four items means the button plus more than three pictures.
            if ((i().pictures.value?.size ?: 0) > 4) {
                showToast("最多选择三张图片")
                return
            }
            // picUploadResult derives one status for the whole list. Only UPLOADING and FAILED
            // block submission.
            val uploadResult = i().pictures.value.picUploadResult()
            if (uploadResult == UploadResult.UPLOADING) {
                showToast("图片上传中，请稍候")
                return
            }
            if (uploadResult == UploadResult.FAILED) {
                showToast("请删除上传失败图片并重新选择上传")
                return
            }
            // The type falls back to "1" when nothing is selected. Picture URLs are joined with
            // commas, so two pictures give "urlA,urlB".
            loadsir.showLoading()
            //构建反馈图地址
            val pictureUrlStr = i().pictures.value.joinPicUrls(",")
            //提交反馈
            requestViewModel.feedCommit(
                type = i().selectedType.get()?.id ?: "1",
                content = i().content.get(),
                picture = pictureUrlStr
            )
        }

    }

}

/**
 * Keeps single-choice state for the type grid. It stores the chosen type in the form state, marks
 * the clicked view and refreshes the previously selected row.
 */
private class SingleChoiceClickListener(
    private val chooseAdapter: SingleChooseTextItemAdapter,
    private val context: FeedbackActivity
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_choose_item -> {
                //选择反馈类型
                context.i().selectedType.set(chooseAdapter.getItem(position))
                view.isSelected = true
                //更新UI
                chooseAdapter.highlightPosition = chooseAdapter.selectedPosition
                chooseAdapter.selectedPosition = position
                chooseAdapter.selectItem = chooseAdapter.getItem(position)
                chooseAdapter.notifyItemChanged(chooseAdapter.highlightPosition)
            }
        }
    }

}
