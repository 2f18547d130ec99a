/*
 * Home screen with five pages in a ViewPager2 and a bottom bar whose children act as tabs. A tab
 * click, the first show and every openTab event all go through selectTab. selectTab moves the
 * pager and restyles every tab, so exactly one tab is marked.
 */
package com.ht.httg.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentMainBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.initMainPager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 首页（导航图 home_graph 的起点）：五个标签页（通告、精选案例、订单、消息、我的），由底部标签栏切换
 */
class MainFragment : BaseFragment<BaseViewModel, FragmentMainBinding>() {

    override fun layoutId(): Int = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        val pager = mDatabind.root.findViewById<ViewPager2>(R.id.main_pager).initMainPager(this, 5)
        val tabBar = mDatabind.root.findViewById<LinearLayout>(R.id.main_tab_bar)
        for (i in 0 until tabBar.childCount) {
            tabBar.getChildAt(i).setOnClickListener { selectTab(pager, tabBar, i) }
        }
        selectTab(pager, tabBar, 0)
        // 其他页面要求切换标签（MainActivity 收到 OPEN_MAIN_TAB 时发出）
        eventViewModel.openTab.observeInFragment(this) { selectTab(pager, tabBar, it) }
    }

    private fun selectTab(pager: ViewPager2, tabBar: LinearLayout, position: Int) {
        // Positions outside the bar, such as a bad openTab value, are ignored.
        if (position !in 0 until tabBar.childCount) return
        // false jumps straight to the page without a scroll animation.
        pager.setCurrentItem(position, false)
        for (i in 0 until tabBar.childCount) {
            // Every child of the tab bar must be a TextView, or this cast throws.
            val tab = tabBar.getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTextColor(if (i == position) Color.parseColor("#FF4A8D") else Color.parseColor("#666666"))
        }
    }
}
