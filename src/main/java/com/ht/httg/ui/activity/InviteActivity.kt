/*
 * Loads invite data through a request view model and lets the user share it. initView binds the
 * state view model and a ProxyClick to the layout, and wraps the root in a load service whose
 * retry reloads the data. It then starts the first load. createObserver takes each result: on
 * success it stores the data in mViewModel.inviteInfo, and on failure it shows an error view with
 * a retry. ProxyClick either opens InviteDetailActivity with an INVITE_FROM value or builds a
 * ShareBean from the current inviteInfo for ShareDialog.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityInviteBinding
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.model.bean.ShareBean
import com.ht.httg.model.enmu.ShareType
import com.ht.httg.ui.dialog.PosterImageDialog
import com.ht.httg.ui.dialog.ShareDialog
import com.ht.httg.viewmodel.request.InviteRequestViewModel
import com.ht.httg.viewmodel.state.InviteViewModel
import com.kingja.loadsir.core.LoadService

class InviteActivity : BaseActivity<InviteViewModel, ActivityInviteBinding>() {

    private val requestViewModel: InviteRequestViewModel by viewModels()


    /**
     * Inner class so the layout's click bindings can reach mViewModel and supportFragmentManager
     * and start activities from this activity.
     */
    inner class ProxyClick {

        fun openInviteDetail() {
            startActivity(Intent(this@InviteActivity, InviteDetailActivity::class.java).apply {
                putExtra("INVITE_FROM", 1)
            })
        }

        fun openNoticeInviteDetail() {
            startActivity(Intent(this@InviteActivity, InviteDetailActivity::class.java).apply {
                putExtra("INVITE_FROM", 2)
            })
        }

        // Value 3 also makes InviteDetailActivity open on its second tab, while values 1 and 2
        // only change its title.
        fun openEarningsDetail() {
            startActivity(Intent(this@InviteActivity, InviteDetailActivity::class.java).apply {
                putExtra("INVITE_FROM", 3)
            })
        }

        // Each field falls back to an empty string when inviteInfo has not loaded yet. The invite
        // code is appended to the mini app path, so code AB12 makes the path end in
        // inviteCode=AB12.
        fun inviteMt() {
            val bean = ShareBean(ShareType.WITHOUT_LINK)
            bean.shareTitle = mViewModel.inviteInfo.get()?.share_title ?: ""
            bean.shareWxImg = mViewModel.inviteInfo.get()?.share_img ?: ""
            bean.shareWxMiniAppPath =
                "/pages/index/index?platform=android&channel=user&inviteCode=" + (mViewModel.inviteInfo.get()?.invite_code ?: "")
            bean.shareLink = mViewModel.inviteInfo.get()?.invite_user_url ?: ""
            bean.shareImg = mViewModel.inviteInfo.get()?.invite_user_img ?: ""
            // The lambda handed to ShareDialog shows a PosterImageDialog and reads inviteInfo
            // again when it runs, not when the share dialog opens.
            ShareDialog.newInstance(shareBean = bean) {
                PosterImageDialog.newInstance(imageUrl = mViewModel.inviteInfo.get()?.invite_user_img)
                    .show(supportFragmentManager, "PosterImageDialog")
            }
                .show(supportFragmentManager, "ShareDialog")

        }

        // Same flow as inviteMt, but with the IMG_LINK type, only a link and an image, and its own
        // fragment tag.
        fun inviteSeller() {
            val bean = ShareBean(ShareType.IMG_LINK)
            bean.shareLink = mViewModel.inviteInfo.get()?.invite_seller_url ?: ""
            bean.shareImg = mViewModel.inviteInfo.get()?.invite_seller_img ?: ""
            ShareDialog.newInstance(shareBean = bean) {
                PosterImageDialog.newInstance(imageUrl = mViewModel.inviteInfo.get()?.invite_seller_img)
                    .show(supportFragmentManager, "PosterImageDialog")
            }
                .show(supportFragmentManager, "ShareDialog2")
        }

    }

    /**
     * Assigned in initView; loadInviteInfo and the observer callback would throw if they ran
     * before that.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun getLayoutId(): Int = R.layout.activity_invite

    override fun initView(savedInstanceState: Bundle?) {
        initTitle(title = "我的邀请收益")
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        loadSir = mDatabind.root.bindLoadServiceWithRetry {
            loadInviteInfo()
        }
        // Has to follow the assignment above, because loadInviteInfo calls loadSir.showLoading.
        loadInviteInfo()
    }

    override fun createObserver() {
        requestViewModel.inviteInfoState.observe(this) {
            // Clears the loading state for both outcomes; on failure the error view then replaces
            // it.
            loadSir.showSuccess()

            if (it.isSuccess) {
                mViewModel.inviteInfo.set(it.data)
            } else {
                loadSir.showError {
                    loadInviteInfo()
                }
            }
        }
    }

    /**
     * The result comes back asynchronously through inviteInfoState, which createObserver observes.
     */
    private fun loadInviteInfo() {
        loadSir.showLoading()
        requestViewModel.getInviteInfo()
    }

    override fun isContainBase(): Boolean {
        return true
    }

}
