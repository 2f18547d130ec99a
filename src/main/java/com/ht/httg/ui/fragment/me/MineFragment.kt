/*
 * Builds the account tab: a header from the user info, the login state, the seller link, the auth
 * refusal reason and a grid of menu entries. Four fragment-scoped request view models load the
 * data, and their observers copy results into the bound MineViewModel fields that the layout
 * reads. Layout taps go to ProxyClick and grid taps go to openMenu, most of them through
 * jumpByLogin. onResume reloads the login state and the seller info, and also the user info and
 * refusal reason when logged in, so the header follows changes made on other screens. A switch
 * change reloads the user info as well.
 */
package com.ht.httg.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseFragment
import com.ht.httg.bus.PrefStore
import com.blankj.utilcode.util.ClipboardUtils
import com.ht.httg.ext.showToast
import com.ht.httg.databinding.FragmentMineBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.jumpByLogin
import com.ht.httg.network.ApiConfig
import com.ht.httg.ui.activity.AccountBalanceActivity
import com.ht.httg.ui.activity.ChannelCardListActivity
import com.ht.httg.ui.activity.BuyerShowPhotoActivity
import com.ht.httg.ui.activity.EditZhongCaoVideoActivity
import com.ht.httg.ui.activity.FreebieDetailActivity
import com.ht.httg.ui.activity.UploadImageActivity
import com.ht.httg.ui.activity.UploadVideoActivity
import com.ht.httg.ui.dialog.UploadTypeDialog
import com.ht.httg.ui.dialog.XhsRealNameDialog
import com.ht.httg.ui.activity.ChannelRealNameActivity
import com.ht.httg.ui.activity.InviteActivity
import com.ht.httg.ui.activity.LoginActivity
import com.ht.httg.ui.activity.MdApplyHighLevelActivity
import com.ht.httg.ui.activity.ModelAuthInfoActivity
import com.ht.httg.ui.activity.ModelAuthStateActivity
import com.ht.httg.ui.activity.ModelDetailActivity
import com.ht.httg.ui.activity.MyFollowActivity
import com.ht.httg.ui.activity.MyLikeShowActivity
import com.ht.httg.ui.activity.NewUseHelpActivity
import com.ht.httg.ui.activity.SettingActivity
import com.ht.httg.ui.adapter.MineMenuAdapter
import com.ht.httg.ui.dialog.ChooseChannelTypeDialog
import com.ht.httg.viewmodel.request.AccountBalanceDetailRequestViewModel
import com.ht.httg.viewmodel.request.GuideRequestViewModel
import com.ht.httg.viewmodel.request.MineRequestViewModel
import com.ht.httg.viewmodel.request.OrderRequestViewModel
import com.ht.httg.viewmodel.state.MineViewModel
import com.netease.nim.uikit.api.NimUIKit

/**
 * 我的：用户信息、余额和功能菜单（主页第五个标签）
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Created on first use with an empty list; menuItems fills it.
     */
    private val menuAdapter by lazy { MineMenuAdapter(arrayListOf()) }

    /** 加载用户信息（center/indexv2） */
    private val requestViewModel: AccountBalanceDetailRequestViewModel by viewModels()

    /** 认证未通过原因、休息状态；通告主入驻信息（index/wosel）；邀约开关（center/edit） */
    private val mineRequestViewModel: MineRequestViewModel by viewModels()
    /**
     * Loads the seller link info that sellerXcxInfo holds for copySellerLink.
     */
    private val guideRequestViewModel: GuideRequestViewModel by viewModels()
    /**
     * Used here only for the invite switch.
     */
    private val orderRequestViewModel: OrderRequestViewModel by viewModels()

    /**
     * Bound to the layout as click; each method is a handler the layout calls.
     */
    inner class ProxyClick {
        // Settings and login open directly, without jumpByLogin.
        fun openSetting() {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }

        fun openLogin() {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }

        fun openAccountBalance() {
            requireContext().jumpByLogin {
                startActivity(Intent(it, AccountBalanceActivity::class.java))
            }
        }

        fun openInvite() {
            requireContext().jumpByLogin {
                startActivity(Intent(it, InviteActivity::class.java))
            }
        }

        /** 头像、昵称：自己的主页（更换背景、编辑资料、添加名片、上传视频） */
        fun openModelHome() {
            requireContext().jumpByLogin { context ->
                // 用户信息加载后才知道自己的 ID
                PrefStore.user?.user_id?.let { startActivity(Intent(context, ModelDetailActivity::class.java).putExtra("USER_ID", it)) }
            }
        }

        /** 添加名片：选择渠道类型，同 ModelDetailActivity */
        fun addCard() {
            // The channel choice is left to the dialog; nothing is read back here.
            ChooseChannelTypeDialog.newInstance().show(childFragmentManager, "ChooseChannelTypeDialog")
        }

        fun switchInvite(checked: Boolean) {
            // The result arrives in inviteCheckLiveData and is handled by switched.
            orderRequestViewModel.inviteCheck(checked)
        }

        fun switchRest(checked: Boolean) {
            // The result arrives in restResult and is handled by switched.
            mineRequestViewModel.setRestStatus(checked)
        }

        fun openService() {
            // Opens a chat with the account set as ApiConfig.adminId.
            NimUIKit.startP2PSession(requireContext(), ApiConfig.adminId)
        }

        fun copySellerLink() {
            // Nothing is copied and no toast shows when the link info or its go_url is missing.
            mViewModel.sellerXcxInfo.get()?.go_url?.let {
                ClipboardUtils.copyText(it)
                showToast("复制成功")
            }
        }

        /** 认证审核中或未通过：认证状态页；其余：认证资料页 */
        fun openVerifyStatus() {
            // A null user or status falls to else and opens the info page; only the four listed
            // values open the state page.
            val target = when (mViewModel.userInfo.get()?.mt_auth_status) {
                "3", "4", "9", "10" -> ModelAuthStateActivity::class.java
                else -> ModelAuthInfoActivity::class.java
            }
            startActivity(Intent(requireContext(), target).putExtra("MODEL_AUTH_CHECK_PAGE_FROM", 1))
        }
    }

    override fun layoutId() = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Four menu entries per row.
        mDatabind.rvMenu.initRecyclerView(GridLayoutManager(context, 4), menuAdapter)
        // Entries are told apart by display name, so a renamed menu item must be renamed in
        // openMenu too.
        menuAdapter.setOnItemClickListener { _, _, position ->
            openMenu(menuAdapter.getItem(position).name)
        }
    }

    // 菜单按名称打开对应页面
    private fun openMenu(name: String) {
        // A name that matches no branch does nothing; 新手必读 is the only entry opened without
        // jumpByLogin.
        when (name) {
            "短视频相册" -> requireContext().jumpByLogin {
                startActivity(Intent(it, EditZhongCaoVideoActivity::class.java))
            }
            "我的名片" -> requireContext().jumpByLogin {
                // 1: 自己的名片，点开详情（同 ModelDetailActivity 的名片页）
                startActivity(Intent(it, ChannelCardListActivity::class.java).putExtra("USER_FROM_TYPE", 1))
            }
            "我的模特图" -> requireContext().jumpByLogin {
                startActivity(Intent(it, BuyerShowPhotoActivity::class.java))
            }
            "上传作品" -> requireContext().jumpByLogin {
                // Type 1 opens picture upload; any other value opens video upload.
                UploadTypeDialog.newInstance { type ->
                    startActivity(Intent(it, if (type == 1) UploadImageActivity::class.java else UploadVideoActivity::class.java))
                }.show(childFragmentManager, "UploadTypeDialog")
            }
            "新手必读" -> startActivity(Intent(requireContext(), NewUseHelpActivity::class.java))
            "联系客服" -> requireContext().jumpByLogin {
                NimUIKit.startP2PSession(it, ApiConfig.adminId)
            }
            "赠品明细" -> requireContext().jumpByLogin {
                startActivity(Intent(it, FreebieDetailActivity::class.java))
            }
            "我喜欢的" -> requireContext().jumpByLogin {
                startActivity(Intent(it, MyLikeShowActivity::class.java))
            }
            "我的关注", "我的粉丝" -> requireContext().jumpByLogin {
                // One page serves both lists: FOLLOW_FROM is 0 for 我的关注 and 1 for 我的粉丝.
                startActivity(Intent(it, MyFollowActivity::class.java).putExtra("FOLLOW_FROM", if (name == "我的关注") 0 else 1))
            }
            "渠道实名" -> requireContext().jumpByLogin {
                startActivity(Intent(it, ChannelRealNameActivity::class.java))
            }
            "申请优质麻豆" -> requireContext().jumpByLogin {
                startActivity(Intent(it, MdApplyHighLevelActivity::class.java))
            }
            "小红书实名" -> requireContext().jumpByLogin {
                XhsRealNameDialog().show(childFragmentManager, "XhsRealNameDialog")
            }
        }
    }

    override fun createObserver() {
        // The whole grid list is replaced on each change.
        mViewModel.menuItems.observe(viewLifecycleOwner) {
            menuAdapter.setList(it)
        }
        // A failed request still posts the stored user, so the header keeps showing it.
        requestViewModel.userInfoData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                // Only a successful load updates the app-wide user and the stored copy.
                appViewModel.userInfo.value = resultState.data
                PrefStore.instance.saveUser(resultState.data)
            }
            mViewModel.userInfo.set(resultState.data)
            showUser()
        }
        mineRequestViewModel.authRefuseData.observe(viewLifecycleOwner) {
            // A failed request clears the reason rather than keeping an old one.
            mViewModel.authRefuseInfo.set(if (it.isSuccess) it.data else null)
        }
        guideRequestViewModel.sellerXcxLiveData.observe(viewLifecycleOwner) {
            // A failure keeps the last seller info on screen.
            if (it.isSuccess) mViewModel.sellerXcxInfo.set(it.data)
        }
        // A switch change is kept by the server; the user info is read again so both switches show it.
        orderRequestViewModel.inviteCheckLiveData.observe(viewLifecycleOwner) { switched(it.isSuccess, it.errorMsg) }
        mineRequestViewModel.restResult.observe(viewLifecycleOwner) { switched(it.isSuccess, it.errorMsg) }
    }

    private fun switched(success: Boolean, errorMsg: String) {
        if (!success) showToast(errorMsg)
        // The reload also runs on failure, so a switch the user flipped returns to what the server
        // holds.
        requestViewModel.loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Login state may change on other screens, so it is read again on every return here.
        mViewModel.loginInfo.set(appViewModel.loginInfo.get())
        // Seller info is fetched whether or not the user is logged in.
        guideRequestViewModel.getSellerXcxInfo(false)
        if (PrefStore.instance.isLoggedIn()) {
            requestViewModel.loadUserInfo()
            mineRequestViewModel.getModelAuthRefuse()
        } else {
            // When logged out, the user is cleared so the header drops the last account shown.
            mViewModel.userInfo.set(null)
            showUser()
        }
    }

    private fun showUser() {
        // Called after each userInfo change so ivHead follows headIco.
        GlideImageLoader.fillPictureOrDefaultAvatar(requireContext(), mViewModel.headIco.get(), mDatabind.ivHead)
    }
}
