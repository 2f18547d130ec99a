/*
 * Lets the user pick a canned reply from grouped lists and returns its text to the caller.
 * initView sets up the list, the load page and the item click, then requests the groups. initData
 * observes the result and calls updateIndicator, which builds one tab per group. The selected tab
 * index is kept in position, which the tab click handler and updateIndicator share, and it decides
 * which group's data the adapter shows. Tapping an item sets result code 100 with the item's
 * content under "fast_reply_text" and finishes.
 */
package com.ht.httg.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityFastReplyBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.ui.adapter.MsgChooseAdapter
import com.ht.httg.viewmodel.request.EditMsgContentRequestViewModel
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class FastReplyActivity : BaseActivity<BaseViewModel, ActivityFastReplyBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_fast_reply
    /**
     * The base class is typed with BaseViewModel, so the group request goes through this
     * separately obtained view model.
     */
    private val viewModel by viewModels<EditMsgContentRequestViewModel>()

    /** 加载页*/
    private lateinit var loadService: LoadService<Any>
    private val adapter by lazy { MsgChooseAdapter(arrayListOf()) }
    /**
     * Stays null until the first successful load with data, and is kept so updateIndicator can
     * build the tabs from it.
     */
    private var msgGroups: List<MsgGroupResponse>? = null
    private val indicatorHelper by lazy { FragmentContainerHelper() }
    /**
     * Index of the selected tab. It starts at 0 and changes only when a tab is clicked.
     */
    private var position: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        loadService = bindLoadService(mDatabind.root)
        mDatabind.rvMsg.initSwipeRecyclerView(
            LinearLayoutManager(this@FastReplyActivity),
            adapter
        )
        // The lambda's position shadows the field: here it is the row index within the list of the
        // group currently shown.
        adapter.setOnItemClickListener { _, _, position ->
            setResult(
                100,
                Intent().apply {
                    putExtra("fast_reply_text", adapter.data[position].content)
                }
            )
            finish()
        }
        // Runs before any response has arrived, so msgGroups is normally still null here and null
        // is passed. The real list is set in updateIndicator.
        adapter.setList(msgGroups?.get(position)?.data)
        // The response is handled by the observer registered in initData.
        viewModel.getMsgGroupList()
    }

    inner class ProxyClick {
        fun close() {
            finish()
        }

        fun openEditMsg() {
            startActivity(Intent(this@FastReplyActivity, EditMsgContentActivity::class.java))
            finish()
        }
    }

    override fun initData() {
        viewModel.msgGroupListResult.observe(this) {
            // The success page is shown for both outcomes, so a failed request leaves the screen
            // visible with a toast.
            loadService.showSuccess()
            if (it.isSuccess) {
                // A successful response with null data changes nothing.
                it.data?.let { data ->
                    msgGroups = data
                    updateIndicator()
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun updateIndicator() {
        msgGroups?.let { groups ->
            indicatorHelper.attachMagicIndicator(mDatabind.magicIndicator)
            val commonNavigator = CommonNavigator(this).apply {
                adapter = TabAdapter(groups)
            }
            mDatabind.magicIndicator.navigator = commonNavigator
            // Marks the kept tab as selected. A negative index would be clamped to 0.
            indicatorHelper.handlePageSelected(if (position < 0) 0 else position)
            // If the new list is shorter than the kept index, e.g. position 3 with 2 groups, the
            // list keeps its old contents.
            if (position < groups.size) {
                adapter.setList(groups[position].data)
            }
        }
    }

    /**
     * Builds the tabs from the group list given at construction. No indicator is drawn, so the
     * selected tab is shown only through TabSelectListener.
     */
    inner class TabAdapter(private val groups: List<MsgGroupResponse>) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return groups.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            val customLayout = LayoutInflater.from(context)
                .inflate(R.layout.layout_simple_pager_title_choose_message, null)
            customLayout.findViewById<TextView>(R.id.tab).text = groups[index].name
            commonPagerTitleView.run {
                setContentView(customLayout)
                setOnPagerTitleChangeListener(TabSelectListener(customLayout))
                // A click selects the tab with animation, stores its index and shows that group's
                // replies.
                setOnClickListener {
                    indicatorHelper.handlePageSelected(index, true)
                    position = index
                    adapter.setList(groups[index].data)
                }
                return this
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator? = null
    }

    /**
     * Toggles only the selected state of the custom tab layout, so its styling follows the
     * selection. Scroll progress in onEnter and onLeave is ignored.
     */
    private class TabSelectListener(private val view: View) : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            view.isSelected = true
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            view.isSelected = false
        }

        override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

        }

    }
}
