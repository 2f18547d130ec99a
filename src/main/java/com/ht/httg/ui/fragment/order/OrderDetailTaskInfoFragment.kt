/*
 * Shows the details of a notice task inside an order. initData reads the notice id and status from
 * the fragment arguments into the state view model, then asks the request view model to load the
 * task. When a successful result arrives, the observer stores it as taskDetail and bindViews fills
 * the reference picture strip, reward list and video thumbnail. ClickHandler is bound into the
 * layout and reads the same stored taskDetail to open the sample video or show a tip dialog.
 */
package com.ht.httg.ui.fragment.order

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailTaskBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.getNoteTypeInfo
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ui.activity.ImageLookActivity
import com.ht.httg.ui.activity.VideoDetailActivity
import com.ht.httg.ui.adapter.ReferPicAdapter
import com.ht.httg.ui.adapter.RewardLevelAdapter
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.viewmodel.request.NoticeTaskDetailRequestViewModel
import com.ht.httg.viewmodel.state.OrderDetailTaskInfoViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration

/**
 * 我的订单任务详情
 */
class OrderDetailTaskInfoFragment :
    BaseFragment<OrderDetailTaskInfoViewModel, FragmentOrderDetailTaskBinding>() {

    private val requestViewModel by viewModels<NoticeTaskDetailRequestViewModel>()

    override fun layoutId(): Int = R.layout.fragment_order_detail_task


    override fun initView() {

        // Failed results are ignored, so the screen keeps whatever it showed before.
        requestViewModel.taskDetailResult.observe(this, Observer {
            if (it.isSuccess) {
                mViewModel.taskDetail.set(it.data)
                // bindViews runs after each successful result, once taskDetail has been set.
                bindViews()
            }
        })

    }

    private fun bindViews() {
        // The picture strip is only set up when the list has at least one entry; a null or empty
        // list leaves rvReferPic without an adapter.
        if (!mViewModel.noticeReferPicList.get().isNullOrEmpty()) {
            val adapter = ReferPicAdapter(mViewModel.noticeReferPicList.get()!!)
            adapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(context, ImageLookActivity::class.java)
                // The whole list and the tapped position are passed so the viewer opens at that
                // image; tapping the third thumbnail sends index 2.
                intent.putExtra("LOOK_IMAGE_LIST", adapter.data as ArrayList)
                intent.putExtra("LOOK_IMAGE_SELECT_INDEX", position)
                startActivity(intent)
            }
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mDatabind.rvReferPic.initRecyclerView(layoutManager, adapter)
            mDatabind.rvReferPic.addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(3f),
                    0,
                    false
                )
            )
        }


        // This is skipped when feeList is null, but an empty list still gets an adapter.
        mViewModel.feeList.get()?.run {
            val adapter = RewardLevelAdapter(this)

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mDatabind.rvRewardContent.initRecyclerView(layoutManager, adapter)
        }

        mViewModel.taskDetail.get()?.run {
            // The thumbnail loads only when video_sample is non-null; openVideoDetail passes the
            // same URL on.
            this.video_sample?.let { imgUrl ->
                GlideImageLoader.loadFragmentImage<ImageView>(
                    this@OrderDetailTaskInfoFragment,
                    imgUrl,
                    mDatabind.referVideo
                )
            }

        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.context = context
        mDatabind.viewModel = mViewModel
        mDatabind.clickActions = ClickHandler()

        //通知id
        (arguments?.getString("NOTICE_TASK_BEAN") ?: "").let {
            // A missing argument becomes an empty string, so remark is set to a non-null value
            // here.
            mViewModel.remark.set(it)
        }
        //任务状态
        (arguments?.getString("ORDER_DETAIL_STATUS") ?: "").let {
            mViewModel.categoryCode.set(it)
        }
        // The stored notice id is sent to the request; without the argument it is an empty string.
        requestViewModel.getNoticeTaskDetailData(mViewModel.remark.get().toString())

    }

    inner class ClickHandler {

        //查看参考视频
        fun openVideoDetail() {
            val intent = Intent(context, VideoDetailActivity::class.java)
            // If the detail has not loaded yet, the extra is null.
            intent.putExtra("VIDEO_URL", mViewModel.taskDetail.get()?.video_sample)
            startActivity(intent)
        }

        //点击提示
        fun showTipDialog() {
            // The dialog has an empty title. Its message starts with the first value of the pair
            // that getNoteTypeInfo returns for task_require.
            TextTipOneButtonDialog.newInstance(
                "", "${getNoteTypeInfo(mViewModel.taskDetail.get()?.task_require).first}发布后,留存时间内不可删除,否则以违规处理"
            ).show(childFragmentManager, "TextTipOneButtonDialog")
        }
    }
}
