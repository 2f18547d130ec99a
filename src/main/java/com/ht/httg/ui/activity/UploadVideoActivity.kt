/*
 * Lets a user build a grid of videos and submit each one's title, URL and type index as JSON
 * through UploadVideoRequestViewModel. An observer feeds the view model's videoList into the
 * adapter. The info dialog edits that list and reassigns it, which triggers a refresh.
 * UploadSubmitter is bound to the layout and checks how many videos there are before submitting. A
 * successful response is broadcast on LiveDataBus and closes the screen, and leaving by back or
 * submitAndFinish first deletes the listed files from storage.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityUploadVideoBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.relativeUrl
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.UploadVideoBean
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.VideoUploadAdapter
import com.ht.httg.ui.dialog.UploadVideoDialog
import com.ht.httg.viewmodel.request.UploadVideoRequestViewModel
import com.ht.httg.viewmodel.state.UploadVideoViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.util.c

class UploadVideoActivity : BaseActivity<UploadVideoViewModel, ActivityUploadVideoBinding>() {

    private val requestViewModel: UploadVideoRequestViewModel by viewModels()

    private var videoAdapter: VideoUploadAdapter? = null
    /**
     * Set in initView and used by submitUpload and the upload observer to show and hide the
     * loading state, so neither may run before initView.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_video
    }

    /**
     * Handed to the data binding, so the layout calls these methods; as an inner class it reaches
     * the activity's view models and finish.
     */
    inner class UploadSubmitter {
        fun submitAndFinish() {
            // Deletes the stored files before closing, the same cleanup the back button performs.
            uploadVideoUrls()
            finish()
        }

        fun submitUpload() {
            val isFirst = viewModel.editable.get()
            // Sizes include the placeholder at index 0, so a first upload needs 6 entries (5 real
            // videos) and any other upload needs 2 entries (1 video).
            if (isFirst && (viewModel.videoList.value?.size ?: 0) < 6) {
                showToast("首次至少上传5个视频")
                return
            }
            if ((viewModel.videoList.value?.size ?: 0) < 2) {
                showToast("至少上传1个视频")
                return
            }
            viewModel.videoList.value?.let {
                showLoading(loadSir)
                val list = mutableListOf<UploadVideoBean>()
                // Entries whose itemType is 0 stay out of the payload; the rest are serialised as
                // a JSON array of UploadVideoBean.
                it.forEach { v ->
                    if (v.itemType != 0) {
                        list.add(UploadVideoBean(v.videoTitle, v.videoUrl, v.typeIndex))
                    }
                }
                requestViewModel.uploadZhongCaoVideo(GsonUtils.toJson(list))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setEventHandler(UploadSubmitter())

        loadSir = bindLoadService(mDatabind.root)

        // Falls back to true when the extras bundle exists without this key; with no extras at all
        // the value is null.
        val isFirst = intent.extras?.getBoolean("MODEL_ZHONGCAO_IS_FIRST", true)
        viewModel.editable.set(isFirst)
        // Three columns share the screen width minus 44dp of spacing; for example, a 1080px screen
        // at density 3 gives (1080 − 132) / 3 = 316px per item.
        val itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44f)) / 3
        videoAdapter = VideoUploadAdapter(true, itemWidth, ArrayList())
        mDatabind.recyclerView.initSwipeRecyclerView(
            layoutManager = GridLayoutManager(this, 3),
            adapter = videoAdapter!!
        )
        mDatabind.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(5f),
                ConvertUtils.dp2px(10f), true, false
            )
        )
        videoAdapter?.run {
            addChildClickViewIds(R.id.iv_video_delete, R.id.iv_video_title)
            // Both listeners get the adapter and this activity, which lets them open
            // showVideoInfoDialog.
            setOnItemChildClickListener(UploadVideoItemChildClickListener(this, this@UploadVideoActivity))
            setOnItemClickListener(UploadVideoItemClickListener(this, this@UploadVideoActivity))
        }
    }

    override fun initData() {
        // Each new videoList value replaces the adapter's data wholesale and redraws the grid.
        viewModel.videoList.observe(this, {
            videoAdapter?.setList(it)
            videoAdapter?.notifyDataSetChanged()
        })

        requestViewModel.uploadResult.observe(this, { resp ->
            loadSir.showSuccess()
            if (resp.isSuccess) {
                showToast("上传成功,等待审核")
                // The posted value is null, so listeners on this key can rely only on the event
                // itself.
                LiveDataBus.getInstance().with<Any>("LIVEDATA_UPLOAD_ZHONGCAO_SUCCESS")
                    .postValue(null)
                finish()
            } else showToast(resp.errorMsg)
        })
    }

    override fun onBackPressed() {
        uploadVideoUrls()
        super.onBackPressed()
    }

    private fun uploadVideoUrls() {
        val list: MutableList<UploadVideoMultipleEntity>? = viewModel.videoList.value
        // A list of one holds only the placeholder, so nothing is deleted; removeAt acts on the
        // view model's own list instance.
        if (list != null && list.size > 1) {
            // Index 0 is the add-video placeholder
            list.removeAt(0)
            val cosList = mutableListOf<String>()
            list.forEach { v ->
                c.a.a("1111111111-${v.videoUrl}")
                // Each full video URL is turned into a relative path by relativeUrl before being
                // passed to UploadCosHelper.
                cosList.add(relativeUrl(v.videoUrl))
            }
            UploadCosHelper.getInstance().deleteFiles(cosList)
        }
    }

    internal fun showVideoInfoDialog(position: Int, entity: UploadVideoMultipleEntity) {
        val dialog = UploadVideoDialog.newInstance(entity) {
            val list: MutableList<UploadVideoMultipleEntity>? = viewModel.videoList.value
            if (list != null) {
                // Position 0 is the add-video tile, so a new entry is appended; any other position
                // replaces the edited entry in place.
                if (position == 0) {
                    list.add(it)
                } else {
                    list[position] = it
                }
                // Reassigning the same list still makes the observer in initData refresh the
                // adapter.
                viewModel.videoList.value = list
            }
        }
        dialog.show(supportFragmentManager, "UploadVideoDialog")
    }
}
