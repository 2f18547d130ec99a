/*
 * Shows a sign-up confirmation screen that reads its inputs from the launching intent, lists
 * related notice tasks and reports the result back when left. initView copies the extras into
 * NoticeApplyFinishViewModel, sizes the group banner, sets up the list and requests tasks using
 * the stored name. initData feeds each task-list emission into the recycler view and the load
 * state. Leaving with the back key goes through goBack, which posts to LiveDataBus before
 * finishing.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityNoticeApplyFinishBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.ui.adapter.NoticeTaskGuessAdapter
import com.ht.httg.ui.dialog.ImageTipSaveDialog
import com.ht.httg.viewmodel.request.NoticeApplyFinishRequestViewModel
import com.ht.httg.viewmodel.state.NoticeApplyFinishViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService

/**
 * Description: 报名成功
 */
class NoticeApplyFinishActivity : BaseActivity<NoticeApplyFinishViewModel, ActivityNoticeApplyFinishBinding>() {

    private val noticeTaskAdapter by lazy { NoticeTaskGuessAdapter(arrayListOf()) }

    private val requestViewModel: NoticeApplyFinishRequestViewModel by viewModels()

    private lateinit var loadService: LoadService<Any>

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_apply_finish
    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("报名成功")
        mDatabind.setViewModel(viewModel)
        mDatabind.setClick(NoticeActions())
        loadService = bindLoadService(mDatabind.root)
        // Missing extras leave nameInput and phoneInput unset and agreed at false, the default
        // getBoolean returns for an absent key.
        intent.extras?.let {
            it.getString("NOTICE_TASK_BEAN")?.let { nickname ->
                viewModel.nameInput.set(nickname)
            }
            it.getString("ORDER_ID")?.let { phone ->
                viewModel.phoneInput.set(phone)
            }
            viewModel.agreed.set(it.getBoolean("IS_INVITE_NOTICE"))
        }
        val params = mDatabind.ivAddGroup.layoutParams
        // Height keeps a 4.375 ratio to the computed width. If ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(24.0f) is 700, the
        // height becomes 160.
        params.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24.0f)) / 4.375).toInt()
        mDatabind.ivAddGroup.layoutParams = params
        val recyclerView = mDatabind.rv
        recyclerView.initSwipeRecyclerView(LinearLayoutManager(this,
            RecyclerView.VERTICAL,
            false), noticeTaskAdapter)
        recyclerView.addItemDecoration(RecycleViewDivider(LinearLayoutManager.VERTICAL,
            ConvertUtils.dp2px(10.0f),
            Color.parseColor("#F5F6FA"),
            0))
        // Opens the detail screen with the tapped task's id, passed under the same
        // NOTICE_TASK_BEAN key this screen reads its name from.
        noticeTaskAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(
                this@NoticeApplyFinishActivity, NoticeTaskDetailActivity::class.java
            ).apply {
                putExtra("NOTICE_TASK_BEAN", noticeTaskAdapter.data[position].id)
            })
        }
        // Only ivCancel is registered, so the child listener below fires just for that view;
        // tapping it removes the task from the shown list without any request.
        noticeTaskAdapter.addChildClickViewIds(R.id.ivCancel)
        noticeTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivCancel) {
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
        // The search uses the value taken from NOTICE_TASK_BEAN, which is null when that extra was
        // absent.
        requestViewModel.searchNoticeTaskList(viewModel.nameInput.get())
    }

    override fun initData() {
        requestViewModel.noticeTaskLiveData.observe(this, Observer {
            updateRecyclerView(it, noticeTaskAdapter, loadService, mDatabind.rv)
        })
    }

    inner class NoticeActions {
        fun showImageTipDialog() {
            // The image URL comes from userInfo through a safe call and is null when no user info
            // is set.
            ImageTipSaveDialog.create("", viewModel.userInfo.get()?.httg_qun_imgurl).show(
                supportFragmentManager, "ImageTipSaveDialog"
            )
        }

        /**
         * Opens MainActivity with OPEN_MAIN_TAB set to 0 and finishes this screen; finish does not
         * pass through goBack, so no LiveDataBus post is made on this path.
         */
        fun goToMain() {
            startActivity(Intent(
                this@NoticeApplyFinishActivity, MainActivity::class.java
            ).apply {
                putExtra("OPEN_MAIN_TAB", 0)
            })
            finish()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * The channel name tells listeners which flow finished: invite sign-ups when agreed holds
     * true, plain sign-ups otherwise; either way the payload is phoneInput, the ORDER_ID extra,
     * and postValue delivers it asynchronously on the main thread.
     */
    override fun goBack() {
        LiveDataBus.getInstance().channel(if (viewModel.agreed.get()) {
            "LIVEDATA_NOTICE_INVITE_APPLY_SUCCESS"
        } else {
            "LIVEDATA_NOTICE_APPLY_SUCCESS"
        }).postValue(viewModel.phoneInput.get())
        finish()
    }
}
