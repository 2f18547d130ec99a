/*
 * Hosts three tab pages in a ViewPager2 with a magic indicator bound to it, using fixed titles and
 * page fragments created once, when this fragment is constructed.
 */
package com.ht.httg.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentBestCaseBinding
import com.ht.httg.ext.bindViewPager2
import com.ht.httg.ext.initViewPager2
import com.ht.httg.ui.fragment.buyershow.BuyerShowImageFragment
import com.ht.httg.ui.fragment.buyershow.BuyerShowVideoFragment
import com.ht.httg.ui.fragment.buyershow.XhsNoteListFragment
import com.ht.httg.viewmodel.state.HomeViewModel

class BestCaseFragment : BaseFragment<HomeViewModel, FragmentBestCaseBinding>() {
    /**
     * Three titles, matching the three fragments added in init.
     */
    private val titles = arrayListOf("精选", "小红书", "模特图")
    private var fragments: ArrayList<Fragment> = arrayListOf()
    init {
        fragments.add(BuyerShowVideoFragment())
        fragments.add(XhsNoteListFragment())
        fragments.add(BuyerShowImageFragment())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewpagerHome.apply {
            initViewPager2(this@BestCaseFragment, fragments)
            // A limit equal to the page count (3) keeps every page alive instead of recreating it
            // when the user swipes away.
            offscreenPageLimit = fragments.size
        }
        mDatabind.magicIndicator.apply {
            bindViewPager2(mDatabind.viewpagerHome, titles)
        }
    }

    override fun layoutId() = R.layout.fragment_best_case

}
