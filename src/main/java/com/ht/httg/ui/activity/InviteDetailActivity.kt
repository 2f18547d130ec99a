/*
 * Shows an invite-details tab and an earnings-details tab, both configured by the INVITE_FROM
 * value in the launching intent. initView picks the title from that value and passes the same
 * value to both fragments in their arguments. It then attaches the fragments to a ViewPager2
 * linked to a tab indicator.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityInviteDetailBinding
import com.ht.httg.ext.bindViewPager2
import com.ht.httg.ext.initViewPager2ForActivity
import com.ht.httg.ui.fragment.me.EarningsDetailFragment
import com.ht.httg.ui.fragment.me.InviteDetailFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class InviteDetailActivity : BaseActivity<BaseViewModel, ActivityInviteDetailBinding>() {

    private val tabTitles = arrayListOf("邀请明细", "收益明细")
    private var fragments = ArrayList<Fragment>()

    override fun getLayoutId() = R.layout.activity_invite_detail

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras or a missing key give 0, which takes the else title.
        val inviteFrom = intent.extras?.getInt("INVITE_FROM") ?: 0
        when (inviteFrom) {
            1 -> {
                initTitle(title = "达人邀请明细")

            }

            2 -> {
                initTitle(title = "通告主邀请明细")

            }

            else -> {
                initTitle(title = "邀请明细")

            }
        }
        // The order of fragments matches tabTitles: invite details at index 0, earnings at index
        // 1.
        InviteDetailFragment().apply {
            arguments = Bundle().apply { putInt("INVITE_FROM", inviteFrom) }
            fragments.add(this)
        }
        EarningsDetailFragment().apply {
            arguments = Bundle().apply { putInt("INVITE_FROM", inviteFrom) }
            fragments.add(this)
        }
        mDatabind.viewpagerHome.initViewPager2ForActivity(this, fragments = fragments)
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        mDatabind.viewpagerHome.offscreenPageLimit = fragments.size

        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewpagerHome, tabTitles, 14f, 2131099715, 2131099698)
        // Only value 3 starts on the earnings tab; every other value stays on index 0.
        if (inviteFrom == 3) {
            mDatabind.viewpagerHome.currentItem = 1
        }
    }

    override fun isContainBase(): Boolean {
        return true
    }

}
