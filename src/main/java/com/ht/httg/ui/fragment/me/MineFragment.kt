package com.ht.httg.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseFragment
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.FragmentMineBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.jumpByLogin
import com.ht.httg.network.ApiConfig
import com.ht.httg.ui.activity.AccountBalanceActivity
import com.ht.httg.ui.activity.ChannelCardListActivity
import com.ht.httg.ui.activity.BuyerShowPhotoActivity
import com.ht.httg.ui.activity.EditZhongCaoVideoActivity
import com.ht.httg.ui.activity.UploadImageActivity
import com.ht.httg.ui.activity.UploadVideoActivity
import com.ht.httg.ui.dialog.UploadTypeDialog
import com.ht.httg.ui.activity.InviteActivity
import com.ht.httg.ui.activity.LoginActivity
import com.ht.httg.ui.activity.NewUseHelpActivity
import com.ht.httg.ui.activity.SettingActivity
import com.ht.httg.ui.adapter.MineMenuAdapter
import com.ht.httg.viewmodel.request.AccountBalanceDetailRequestViewModel
import com.ht.httg.viewmodel.state.MineViewModel
import com.netease.nim.uikit.api.NimUIKit

/**
 * 我的：用户信息、余额和功能菜单（主页第五个标签）
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    private val menuAdapter by lazy { MineMenuAdapter(arrayListOf()) }

    /** 加载用户信息（center/indexv2） */
    private val requestViewModel: AccountBalanceDetailRequestViewModel by viewModels()

    inner class ProxyClick {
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
    }

    override fun layoutId() = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.rvMenu.initRecyclerView(GridLayoutManager(context, 4), menuAdapter)
        menuAdapter.setOnItemClickListener { _, _, position ->
            openMenu(menuAdapter.getItem(position).name)
        }
    }

    // 菜单按名称打开对应页面
    private fun openMenu(name: String) {
        when (name) {
            "短视频相册" -> requireContext().jumpByLogin {
                startActivity(Intent(it, EditZhongCaoVideoActivity::class.java))
            }
            "我的名片" -> requireContext().jumpByLogin {
                startActivity(Intent(it, ChannelCardListActivity::class.java))
            }
            "我的模特图" -> requireContext().jumpByLogin {
                startActivity(Intent(it, BuyerShowPhotoActivity::class.java))
            }
            "上传作品" -> requireContext().jumpByLogin {
                UploadTypeDialog.newInstance { type ->
                    startActivity(Intent(it, if (type == 1) UploadImageActivity::class.java else UploadVideoActivity::class.java))
                }.show(childFragmentManager, "UploadTypeDialog")
            }
            "新手必读" -> startActivity(Intent(requireContext(), NewUseHelpActivity::class.java))
            "联系客服" -> requireContext().jumpByLogin {
                NimUIKit.startP2PSession(it, ApiConfig.adminId)
            }
        }
    }

    override fun createObserver() {
        mViewModel.menuItems.observe(viewLifecycleOwner) {
            menuAdapter.setList(it)
        }
        // A failed request still posts the stored user, so the header keeps showing it.
        requestViewModel.userInfoData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                appViewModel.userInfo.value = resultState.data
                PrefStore.instance.saveUser(resultState.data)
            }
            mViewModel.userInfo.set(resultState.data)
            showUser()
        }
    }

    override fun onResume() {
        super.onResume()
        // Login state may change on other screens, so it is read again on every return here.
        mViewModel.loginInfo.set(appViewModel.loginInfo.get())
        if (PrefStore.instance.isLoggedIn()) {
            requestViewModel.loadUserInfo()
        } else {
            mViewModel.userInfo.set(null)
            showUser()
        }
    }

    private fun showUser() {
        GlideImageLoader.fillPictureOrDefaultAvatar(requireContext(), mViewModel.headIco.get(), mDatabind.ivHead)
    }
}
