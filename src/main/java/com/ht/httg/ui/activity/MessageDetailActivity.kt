/*
 * Shows one chat conversation whose title and session id come from the MessageResponse parcelable
 * in the intent extras. The id is stored in mViewModel.content and also goes into an empty P2P
 * message that is passed to requestViewModel.queryMessageList. When messageListData reports
 * success, every returned message becomes two adapter rows, which are shown in a reversed vertical
 * RecyclerView. ProxyClick is bound to the layout and opens a quick-reply dialog.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityMessageDetailBinding
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.MessageResponse
import com.ht.httg.model.bean.MsgMultipleEntity
import com.ht.httg.ui.adapter.MsgAdapter
import com.ht.httg.ui.dialog.MsgFastReplyDialog
import com.ht.httg.viewmodel.request.MessageDetailRequestViewModel
import com.ht.httg.viewmodel.state.MessageDetailViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class MessageDetailActivity : BaseActivity<MessageDetailViewModel, ActivityMessageDetailBinding>() {

    private val adapter: MsgAdapter by lazy {
        MsgAdapter(java.util.ArrayList())
    }

    private val requestViewModel: MessageDetailRequestViewModel by viewModels()

    override fun initData() {
        requestViewModel.messageListData.observe(this) {
            if (it.isSuccess) {
                it.data?.let { list ->
                    val dataSource: ArrayList<MsgMultipleEntity> = arrayListOf()
                    list.forEach {
                        // A message whose fromAccount equals the stored session id becomes type 1
                        // and any other becomes type 0; each is then followed by a type 2 entry
                        // for the same message, so 3 messages yield 6 rows.
                        if (it.fromAccount == mViewModel.content.get()) {
                            dataSource.add(MsgMultipleEntity(1, it))
                        } else {
                            dataSource.add(MsgMultipleEntity(0, it))
                        }
                        dataSource.add(MsgMultipleEntity(2, it))
                    }
                    // setList replaces the whole adapter contents instead of appending, so each
                    // successful result fully redraws the list.
                    adapter.setList(dataSource)
                }
            }
        }
    }

    override fun isContainBase(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        val messageResponse = intent.extras?.getParcelable<MessageResponse>("MESSAGE_BEAN")
        messageResponse?.let {
            setToolbarTitle(it.name)
            mViewModel.content.set(it.id)
        }
        mDatabind.rvMsg.run {
            val layoutManager = LinearLayoutManager(this@MessageDetailActivity, RecyclerView.VERTICAL, false)
            // reverseLayout places item 0 at the bottom, so the first entry of dataSource is drawn
            // last on screen, at the bottom edge.
            layoutManager.reverseLayout = true
            initSwipeRecyclerView(layoutManager, adapter = this@MessageDetailActivity.adapter)
            addItemDecoration(
                SpaceItemDecoration(
                    horizontalSpacing = SizeUtils.dp2px(12.0f),
                    verticalSpacing = SizeUtils.dp2px(15.0f),
                    includeEdge = true,
                    multiRowSpace = false
                )
            )
        }

        // The anchor message carries the session id, which is null when there is no extra, and the
        // current time, and it is what queryMessageList receives.
        val imMessage = MessageBuilder.createEmptyMessage(
            messageResponse?.id,
            SessionTypeEnum.P2P,
            System.currentTimeMillis()
        )
        requestViewModel.queryMessageList(imMessage)
    }

    override fun getLayoutId(): Int = R.layout.activity_message_detail

    inner class ProxyClick {
        fun showFastReplyDialog() {
            // Choosing a reply in the dialog only shows a toast with that reply's content.
            MsgFastReplyDialog.create {
                showToast("回复${it.content}")
            }.let {
                it.show(supportFragmentManager, "MsgFastReplyDialog")
            }
        }
        fun onRetryClick() {

        }
        fun onCancelClick() {

        }
    }
}
