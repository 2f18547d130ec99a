/*
 * Shows one notice task and lets the user apply, cancel, follow what a status tip asks for, copy
 * the goods link or step to the next task. loadDetail asks the request view model for the current
 * taskId. createObserver then feeds each result into the state view model and the banner, while
 * loadService switches between loading, success and error. Stepping forward walks taskIds; once
 * they run out it requests the list's next page with the same filters, raising taskRequest.page
 * and lowering it again on failure.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityNoticeTaskDetailBinding
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.jumpByLoginContext
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.NoticeTaskApplyInfoBean
import com.ht.httg.model.bean.NoticeTaskRequest
import com.ht.httg.viewmodel.request.NoticeTaskDetailRequestViewModel
import com.ht.httg.viewmodel.state.NoticeTaskDetailViewModel
import com.ht.httg.widget.banner.BuyerShowImageBannerAdapter
import com.kingja.loadsir.core.LoadService

/**
 * 通告详情
 * Extras: NOTICE_TASK_BEAN (task id), NOTICE_TASK_ORDER_ID (the user's order for the task, for
 * cancelling), and from the task list NOTICE_TASK_IDS / NOTICE_TASK_REQUEST_BEAN for stepping to
 * the next task.
 */
class NoticeTaskDetailActivity : BaseActivity<NoticeTaskDetailViewModel, ActivityNoticeTaskDetailBinding>() {

    /**
     * Makes the network calls and exposes their results; mViewModel holds what the layout binds.
     */
    private val requestViewModel: NoticeTaskDetailRequestViewModel by viewModels()

    private lateinit var loadService: LoadService<Any>

    /**
     * taskId is the task shown now and changes on each step. orderId belongs to the first task
     * only and is cleared when stepping away.
     */
    private var taskId = ""
    private var orderId = ""

    /** The task ids the list had loaded, and the list's filters for fetching further pages. */
    private var taskIds = ArrayList<String>()
    private var taskRequest: NoticeTaskRequest? = null

    override fun getLayoutId() = R.layout.activity_notice_task_detail

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mViewModel.context = this
        intent.extras?.let {
            taskId = it.getString("NOTICE_TASK_BEAN").orEmpty()
            orderId = it.getString("NOTICE_TASK_ORDER_ID").orEmpty()
            // Without these extras the list is empty and the request null, so nextTask can only
            // report that there is nothing more.
            taskIds = it.getStringArrayList("NOTICE_TASK_IDS") ?: ArrayList()
            taskRequest = it.getParcelable("NOTICE_TASK_REQUEST_BEAN")
        }
        mViewModel.taskRequest.set(taskRequest)
        mDatabind.bannerView.setAdapter(BuyerShowImageBannerAdapter())
        mDatabind.bannerView.setLifecycleRegistry(lifecycle)
        // Bound before the first loadDetail, because loadDetail calls showLoading on this lateinit
        // field; the retry action reloads whatever taskId is current then.
        loadService = bindLoadServiceWithRetry(mDatabind.nsv) { loadDetail() }
        loadDetail()
    }

    override fun onResume() {
        super.onResume()
        // The apply state depends on the user (login, real-name, rest), so it is refreshed on return.
        if (PrefStore.isLoggedIn) {
            requestViewModel.getUserInfo()
        }
    }

    private fun loadDetail() {
        loadService.showLoading()
        requestViewModel.getNoticeTaskDetailData(taskId)
    }

    override fun createObserver() {
        requestViewModel.taskDetailResult.observe(this) {
            if (it.isSuccess) {
                loadService.showSuccess()
                mViewModel.taskDetail.set(it.data)
                // The picture index is reset for each loaded task, and the banner is rebuilt from
                // goodsPicList, or from an empty list when that is null.
                mViewModel.picIndex.set(0)
                mDatabind.bannerView.create(mViewModel.goodsPicList.get() ?: listOf<String>())
            } else {
                loadService.showError(it.errorMsg)
            }
        }
        requestViewModel.userInfoResult.observe(this) {
            // The state view model takes the data even on failure, when it may be null; the
            // app-wide user info changes only on success.
            mViewModel.userInfo.set(it.data)
            if (it.isSuccess) {
                appViewModel.userInfo.value = it.data
            }
        }
        requestViewModel.cancelOrderResult.observe(this) {
            if (it.isSuccess) {
                showToast("已取消报名")
                // Reloads the detail so that the shown apply state comes from the server after the
                // cancel.
                loadDetail()
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.taskListResult.observe(this) {
            if (it.isSuccess && !it.isEmpty) {
                // Takes the server's noticeIds if present, else the ids of the returned rows,
                // skipping null ids. Example: known [a, b] and page [b, c, d] give next = c and
                // taskIds [a, b, c, d].
                val ids = it.noticeIds ?: it.listData.mapNotNull { task -> task.id }
                val next = ids.firstOrNull { id -> !taskIds.contains(id) }
                taskIds.addAll(ids.filter { id -> !taskIds.contains(id) })
                // The list screen loads the same page, so its rows stay in step with these ids.
                LiveDataBus.get().with("LIVEDATA_NOTICE_LIST_NEXT_PAGE", Int::class.java).postValue(taskRequest?.page ?: 1)
                if (next != null) {
                    showTask(next)
                    return@observe
                }
            }
            // After a failure or an empty page the page number goes back down, so the next try
            // asks for that page again. A page that only repeats known ids keeps its number and
            // still ends with the no-more toast.
            taskRequest?.let { r -> if (!it.isSuccess || it.isEmpty) r.page -= 1 }
            showToast(if (it.isSuccess) "没有更多通告了" else it.errMessage)
        }
    }

    private fun showTask(id: String) {
        taskId = id
        orderId = ""
        // Scrolls back to the top so the new task starts at its header.
        mDatabind.nsv.scrollTo(0, 0)
        loadDetail()
    }

    inner class ProxyClick {
        fun back() {
            finish()
        }

        /** 报名: opens the application form once the user may apply, else shows why not. */
        fun apply() {
            jumpByLoginContext {
                val detail = mViewModel.taskDetail.get() ?: return@jumpByLoginContext
                if (mViewModel.canApply.get()) {
                    // An invited user (has_baoming 2) accepts the invitation order; anyone else applies anew.
                    val inviteOrderId = if (detail.has_baoming == 2) orderId else ""
                    startActivity(Intent(this@NoticeTaskDetailActivity, NoticeApplyActivity::class.java).putExtra(
                        "NOTICE_TASK_DETAIL_BEAN",
                        NoticeTaskApplyInfoBean(detail.id, detail.mote_type, detail.task_require, detail.task_type, inviteOrderId, detail.goods_weight)
                    ))
                } else {
                    // Shows the statusPair tip that explains the block when it is non-empty,
                    // otherwise the apply button's own text.
                    showToast(mViewModel.statusPair.get()?.first?.ifEmpty { null } ?: mViewModel.baomingText.get())
                }
            }
        }

        /** 取消报名 */
        fun cancelApply() {
            // An orderId exists only when the screen was opened with one, so after stepping to
            // another task the user is told to cancel from the orders.
            if (orderId.isEmpty()) {
                showToast("请到订单中取消报名")
            } else {
                requestViewModel.cancelOrder(orderId)
            }
        }

        /** The button beside the status tip leads to what the tip asks for. */
        fun statusAction() {
            // Chooses the screen from the tip's action label; an unknown or missing label makes
            // the click do nothing.
            val target = when (mViewModel.statusPair.get()?.second) {
                "去登录" -> LoginActivity::class.java
                "去实名", "重新认证", "去推广" -> ModelAuthInfoActivity::class.java
                "去添加" -> ChannelAddActivity::class.java
                "去上传" -> UploadVideoActivity::class.java
                "去设置" -> SettingActivity::class.java
                "查看" -> OrderActivity::class.java
                else -> null
            }
            target?.let { startActivity(Intent(this@NoticeTaskDetailActivity, it)) }
        }

        /** 下一个通告: the next loaded id, else the list's next page. */
        fun nextTask() {
            // Example: with taskIds [a, b, c], b shows c, and c falls through to fetching a page.
            // An id not in the list gives -1, which also falls through.
            val index = taskIds.indexOf(taskId)
            if (index >= 0 && index + 1 < taskIds.size) {
                showTask(taskIds[index + 1])
                return
            }
            val request = taskRequest
            if (request == null) {
                showToast("没有更多通告了")
                return
            }
            // The page is raised before the request, and the taskListResult observer lowers it
            // again if that page fails or comes back empty. The known ids go along so the observer
            // can find the first new one.
            request.page += 1
            requestViewModel.getNoticeTaskList(
                request.page, request.task_require, request.xhs_prom_type, request.task_type, request.task_require_sub,
                request.price_left, request.price_right, request.budget_min, request.budget, request.fans_num,
                request.fans_num_max, request.cate_id, request.publish_channel, request.is_contact, request.query_timestamp,
                taskIds
            )
        }

        /** 复制商品链接 */
        fun copyGoodsLink() {
            val link = mViewModel.taskDetail.get()?.goods_link
            // An empty or missing link copies nothing and shows no toast.
            if (!link.isNullOrEmpty()) {
                ClipboardUtils.copyText(link)
                showToast("复制成功")
            }
        }
    }
}
