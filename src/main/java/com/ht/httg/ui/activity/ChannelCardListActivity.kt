/*
 * Shows the card screen: it reads the user type and the optional channel bean from the launching
 * intent and hands them as arguments to a ModelChannelCardFragment, which FragmentSwitcher places
 * into fl_container.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityChannelCardListBinding
import com.ht.httg.model.bean.AuthChannelResponse
import com.ht.httg.suport.FragmentSwitcher
import com.ht.httg.ui.fragment.model.ModelChannelCardFragment
import com.ht.httg.viewmodel.state.ChannelCardListViewModel

class ChannelCardListActivity : BaseActivity<ChannelCardListViewModel, ActivityChannelCardListBinding>() {

    //名片 Fragment 添加时使用的下标
    private val defaultTabIndex = 1

    override fun layoutId(): Int = R.layout.activity_channel_card_list

    override fun showToolbar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("我的名片")

        // 获取从上一页传来的用户类型和渠道信息
        val userFromType = intent.getIntExtra("USER_FROM_TYPE", 2)
        // The user type read above falls back to 2 when the extra is missing; the channel bean may
        // be null, and then no CHANNEL_BEAN argument is put, so the fragment must cope with its
        // absence.
        val channelBean: AuthChannelResponse? = intent.getParcelableExtra("CHANNEL_BEAN")

        // 在容器中加载名片 Fragment
        FragmentSwitcher(supportFragmentManager, R.id.fl_container).apply {

            // defaultTabIndex (1) goes to FragmentSwitcher.add together with the fragment.
            add(ModelChannelCardFragment().apply {
                // 传递数据给 Fragment
                arguments = Bundle().apply {
                    putInt("USER_FROM_TYPE", userFromType)
                    channelBean?.let { putParcelable("CHANNEL_BEAN", it) }
                }
            }, defaultTabIndex)
        }
    }
}
