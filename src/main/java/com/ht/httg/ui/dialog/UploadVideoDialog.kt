/*
 * Shows a centered dialog where the user picks one video, uploads it, gives it a title and a type,
 * and hands the result back on confirm. The fragment-scoped view model's videoList drives the
 * video grid through observeData: slot 0 is the cell whose click opens the chooser, and slot 1
 * holds the video. A pick from the camera callback or from onActivityResult goes through
 * parseSelectVideo. It puts a new entity in slot 1 and starts its upload, and the progress and
 * completion callbacks write back only while that same entity still sits there. Confirm checks the
 * title, the video and its upload state, then passes slot 1 to the callback given to newInstance.
 */
package com.ht.httg.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogUploadVideoBinding
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.showToast
import com.ht.httg.ext.urlForState
import com.ht.httg.ext.videoUploadResult
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter
import com.ht.httg.ui.adapter.VideoUploadAdapter
import com.ht.httg.viewmodel.request.UploadVideoDialogRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadVideoDialog : BaseDialogFragment<DialogUploadVideoBinding>(){

    /**
     * Scoped to this fragment through viewModels(), so every callback here reads and writes the
     * same videoList.
     */
    private val viewModelLazy by viewModels<UploadVideoDialogRequestViewModel>()

    private fun requireViewModel(): UploadVideoDialogRequestViewModel = viewModelLazy

    /**
     * Set only in newInstance. Confirm invokes it when set; a dialog built any other way skips
     * it.
     */
    private lateinit var block: (UploadVideoMultipleEntity) -> Unit

    //视频类型列表
    private val typeItems:ArrayList<ItemBean> = ArrayList()
    private var typeAdapter: SingleChooseTextItemAdapter?=null
    /**
     * Both adapters stay null until initView builds them; the videoList observer uses a safe call,
     * so it drops any list that arrives before videoAdapter exists.
     */
    private var videoAdapter: VideoUploadAdapter?=null

    private var selectedType: ItemBean? = null
    /**
     * Zero-based position in typeItems. If the user never taps a type it stays at the value from
     * newInstance, or 0, which selects the first type.
     */
    private var typeIndex: Int = 0
    /**
     * Used by the input filter and by the counter text, which reads for example "7/20".
     */
    private val maxTitleLength = 20

    /**
     * Kept in step with the title field by the text watcher and read by the confirm check.
     */
    var title = ""
    /**
     * Starts as the URL from newInstance and is replaced when an upload completes; a non-empty
     * value makes initView list the passed-in video.
     */
    private var videoUrl = ""
    private var videoData = ""

    /**
     * The order of these three items fixes what typeIndex means, and confirm stores that position
     * plus one in the entity.
     */
    init {
        typeItems.add(ItemBean("口播介绍",  "1"))
        typeItems.add(ItemBean("开箱测评",  "2"))
        typeItems.add(ItemBean("时尚穿搭",  "3"))
    }


    companion object {
        /**
         * 创建弹框
         *@param [entity] 默认视频数据（标题、视频、封面、类型下标）
         *@param [block] 确认后的回调
         */
        fun newInstance(entity:UploadVideoMultipleEntity,block: (UploadVideoMultipleEntity) -> Unit) = UploadVideoDialog().apply {
            this.title = entity.videoTitle
            this.videoUrl = entity.videoUrl
            this.videoData = entity.data
            // The entity keeps the one-based type (0 while none is chosen); the list counts from 0.
            this.typeIndex = maxOf(entity.typeIndex - 1, 0)
            this.block = block
        }
    }

    /**
     * 解析视频数据
     *@param [media1List]
     */
    private  fun parseSelectVideo(media1List: ArrayList<LocalMedia>){
        // Each pass replaces slot 1, so when several media come back only the last stays listed,
        // and the identity checks below ignore callbacks for the earlier ones.
        for(it in media1List){
            val videoPath = PictureSelectHelper.resolveUploadPath(null,null,it)
            val uploadPath = buildUploadPath(UploadType.SEEDING_VIDEO, true)
            val uploadVideoMultipleEntity: UploadVideoMultipleEntity = UploadVideoMultipleEntity(1,videoPath).apply {
                // The key ties the list entry to the remote object, so the delete icon and the
                // cancel button can stop and remove that upload.
                this.videoUploadKey = uploadPath
            }
            val uploadVideoDialogRequest = requireViewModel()
            val videoUploadList = uploadVideoDialogRequest.videoList.value
            //选择之后只允许一个视频  自然那替换之前上传的视频
            videoUploadList?.let {
                // 保留第一个元素，移除之前选择的视频
                if (it.size > 1) {it.removeAt(1)}
                // Slot 0 survives the replacement, e.g. [add, old] becomes [add] and then [add,
                // new], and [add] becomes [add, new].
                it.add(1,uploadVideoMultipleEntity)
                // Assigning the same list object again re-sends it to the observer, which redraws
                // the grid.
                uploadVideoDialogRequest.videoList.value = it
            }
            UploadCosHelper.getInstance().uploadFile(
                videoPath, uploadPath,
                { currentProgress, total ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val uploadVideoDialogRequest = requireViewModel()
                        val videoUploadList = uploadVideoDialogRequest.videoList.value
                        videoUploadList?.let {
                            // The identity check makes progress from a video that was replaced or
                            // deleted in the meantime leave the current slot 1 untouched.
                            if (it.size > 1 && it[1] === uploadVideoMultipleEntity){
                                it[1].progress = currentProgress
                                it[1].total = total
                                //赋值视频进度
                                uploadVideoDialogRequest.videoList.value = it
                            }
                        }
                    }
                },
                { objectState->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val uploadVideoDialogRequest = requireViewModel()
                        val videoUploadList = uploadVideoDialogRequest.videoList.value
                       videoUploadList?.let {
                            //更新上传成功的视频地址
                            if(it.size > 1 && it[1] === uploadVideoMultipleEntity){
                                // The URL goes both into the entity, which confirm hands to the
                                // callback, and into the field videoUrl.
                                it[1].videoUrl = urlForState(objectState,uploadPath)
                                videoUrl = urlForState(objectState,uploadPath)
                                uploadVideoDialogRequest.videoList.value = it
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 弹出视频选择弹框
     *
     */
    private  fun showVideoChooseDialog(){
        // Index 1 records with the camera and index 2 opens the gallery; any other index does
        // nothing.
        PicChooseDialog.newInstance { idx ->

            when(idx){
                1 -> {
                    // 调用相机录制视频
                    PictureSelectHelper.openVideoCameraFragment(this,30,callback = object: SimpleResultCallback() {
                        override fun onResult(media1List: ArrayList<LocalMedia>?) {
                            media1List?.let { parseSelectVideo(it) }
                        }
                    })
                }
                2 -> {
                    // 选择已有视频
                    PictureSelectHelper.openVideoGalleryFragment(this,maxDurationSecond = 30)
                }
            }
        }.show(childFragmentManager, "PicChooseDialog")
    }


    override fun layoutId(): Int  = R.layout.dialog_upload_video
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Registered before the passed-in video is added below, so that assignment and every later
        // one reach videoAdapter.
        observeData()
        // An index beyond the three types leaves no type highlighted.
        if (typeIndex < typeItems.size) {selectedType = typeItems[typeIndex]}
        // The passed-in video is appended after the existing items, so with only slot 0 present it
        // lands in slot 1 and confirm can hand it back unchanged. No upload key is set on it here,
        // which the cancel button relies on.
        if (videoUrl.isNotEmpty()){
            val uploadVideoDialogRequest = requireViewModel()
            val videoUploadList = uploadVideoDialogRequest.videoList.value
            videoUploadList?.let {
                val uploadVideoMultipleEntity: UploadVideoMultipleEntity = UploadVideoMultipleEntity(1,videoData,title,typeIndex).apply {
                    this.videoUrl = this@UploadVideoDialog.videoUrl
                }
                it.add(uploadVideoMultipleEntity)
                uploadVideoDialogRequest.videoList.value = it
            }
        }

        mDatabind.etVideoTitle.setText(title)
        mDatabind.etVideoTitle.filters = arrayOf(InputFilter.LengthFilter(maxTitleLength))
        mDatabind.tvEditCount.text = "${title.length}/${maxTitleLength}"
        mDatabind.etVideoTitle.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    title = s.toString()
                    mDatabind.tvEditCount.text = "${s.length}/${maxTitleLength}"
                }
            }
        })

        //视频分类
        typeAdapter = SingleChooseTextItemAdapter(typeItems,selectedType).apply { gray = true }
        // Three columns hold the three types on a single row.
        mDatabind.rvVideoType.initRecyclerView(GridLayoutManager(context,3), typeAdapter!!)
        (mDatabind.rvVideoType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mDatabind.rvVideoType.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f),SizeUtils.dp2px(10f),true,false))
        typeAdapter?.let { chooseAdapter ->
            chooseAdapter.addChildClickViewIds(R.id.tv_item_type)
            chooseAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) { // 确认是当前类型ITEM
                    if (view.id == R.id.tv_item_type) {
                        //当前选中类型
                        typeIndex = position
                        // The tapped view is marked selected directly, and only the previously
                        // selected row, saved in highlightPosition, is refreshed. For example,
                        // moving from type 0 to type 2 rebinds only row 0.
                        selectedType = chooseAdapter.data[position] as ItemBean?
                        //当前选中项
                        view.isSelected = true
                        //需要刷新的上一次项
                        chooseAdapter.highlightPosition = chooseAdapter.selectedPosition
                        //当前选中item
                        chooseAdapter.selectedPosition = position
                        chooseAdapter.selectItem  = chooseAdapter.data[position] as ItemBean
                        //刷新选择的view
                        chooseAdapter.notifyItemChanged(chooseAdapter.highlightPosition)
                    }
                }
            })
        }

        //视频
        val uploadImageWidth =  ((ScreenUtils.getScreenWidth()/5*4) - SizeUtils.dp2px(45f))/3
        // Each cell is a third of the dialog width minus 45dp. With a 1080 px screen and 3x
        // density: 1080/5*4 = 864, 864 − 135 = 729, 729/3 = 243 px.
        videoAdapter = VideoUploadAdapter(false,uploadImageWidth, arrayListOf())

        mDatabind.rvVideo.initRecyclerView(GridLayoutManager(context,3), videoAdapter!!)
        mDatabind.rvVideo.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f),ConvertUtils.dp2px(5f),true,false))
        videoAdapter?.addChildClickViewIds(R.id.iv_resource_delete)
        videoAdapter?.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if ( view.id == R.id.iv_resource_delete) {
                    //处理已上传的视频
                    val uploadVideoDialogRequest = requireViewModel()
                    val videoUploadList = uploadVideoDialogRequest.videoList.value
                    // The same position indexes both the adapter and videoList; they match because
                    // the observer fills the adapter from that list.
                    val singleData = videoUploadList?.let { it[ position] }
                    singleData?.let {
                        //取消正在上传
                        UploadCosHelper.getInstance().cancelUpload(singleData.videoUploadKey)
                        //删除已上传的文件
                        UploadCosHelper.getInstance().deleteFile(singleData.videoUploadKey)
                    }
                    //删除被点击的数据
                    adapter.removeAt(position)
                    adapter.notifyItemChanged(position)
                    videoUploadList?.let {
                        // Removing the item from videoList and assigning the list again sends the
                        // shortened list back through the observer.
                        it.removeAt(position)
                        uploadVideoDialogRequest.videoList.value = it
                    }
                }
            }
        })
        videoAdapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only slot 0 reacts to a plain click; tapping the video cell does nothing.
                if(position == 0){
                    showVideoChooseDialog()
                }
            }
        })

        //关闭弹框
        mDatabind.tvVideoCancel.setOnClickListener {
            // Only a video uploaded in this dialog carries an upload key; its upload is cancelled
            // and the file removed. A video passed in through newInstance stays.
            requireViewModel().videoList.value?.getOrNull(1)?.videoUploadKey?.let {
                // An empty key means there is no remote object to cancel or delete.
                if (it.isNotEmpty()) {
                    UploadCosHelper.getInstance().cancelUpload(it)
                    UploadCosHelper.getInstance().deleteFile(it)
                }
            }
            dismiss()
        }


        mDatabind.tvVideoConfirm.setOnClickListener {
            // The checks stop at the first failure. A list holding only slot 0 passes the empty
            // check and is caught by the size check.
            when {
                title.isEmpty() -> {
                    showToast("请输入视频标题")
                    return@setOnClickListener
                }
                requireViewModel().videoList.value.isNullOrEmpty() ->{
                    showToast("请选择上传的视频")
                    return@setOnClickListener
                }
                requireViewModel().videoList.value!!.size < 2 ->{
                    showToast("请选择上传的视频")
                    return@setOnClickListener
                }
                videoUploadResult(requireViewModel().videoList.value)==UploadResult.UPLOADING ->{
                    showToast("视频上传中，请稍候")
                    return@setOnClickListener
                }
                videoUploadResult(requireViewModel().videoList.value)==UploadResult.FAILED ->{
                    showToast("请删除上传失败视频并重新选择上传")
                    return@setOnClickListener
                }
            }

            requireViewModel().videoList.value?.let {
                // Stored one-based: position 2 becomes 3, and newInstance maps it back to maxOf(3
                // − 1, 0) = 2.
                it[1].typeIndex = typeIndex + 1
                it[1].videoTitle = title
                // The dialog dismisses whether or not a callback was set.
                if (::block.isInitialized) block.invoke(it[1])
                dismiss()
            }
        }
    }

    /**
     * 选择视频的结果回调
     *@param [requestCode]
     *@param [resultCode]
     *@param [data]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Results with any other request code are ignored without a log; only a non-OK result
            // code is logged.
            if(requestCode == 189 || requestCode == 910){
                LogUtils.i("requestCode:$requestCode")
                val media1List: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                parseSelectVideo(media1List)
            }
        }else{
            LogUtils.i("获取视频失败")
        }
    }

    /**
     * 授权结果的回调方法
     *@param [requestCode] 请求码
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray):
    Unit {
        // Adds nothing beyond the superclass handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The dialog window exists by onStart, so its size and background can be set here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Touches outside the dialog do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        val lp = dialog?.window?.attributes
        // The same four-fifths of the screen width that the video cell size is based on; e.g. 1080
        // px gives 864 px.
        lp?.width = ScreenUtils.getScreenWidth()/5*4
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    fun observeData() {
        // Tied to the fragment's lifecycle, so list assignments reach the adapter only while the
        // fragment is started. Each one replaces the adapter's whole list.
        requireViewModel().videoList.observe(this, Observer<MutableList<UploadVideoMultipleEntity>> {
            videoAdapter?.setList(it)
            videoAdapter?.notifyDataSetChanged()
        })
    }
}
