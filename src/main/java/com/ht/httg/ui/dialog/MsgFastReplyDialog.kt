/*
 * Shows a bottom-anchored picker of reply texts grouped into tabs, and hands the chosen reply back
 * to its caller. initView wires the binding actions, the load service, the result observer and the
 * list click, and only then asks the view model for the groups. When a successful result arrives,
 * groups is stored and setupTabs builds one tab per group and fills the list from the selected
 * one. Tab clicks change selectedIndex and swap the adapter's data, so a clicked position always
 * indexes the current group's replies.
 */
package com.ht.httg.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogMsgFastReplayBinding
import com.ht.httg.ext.createLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.MsgGroupContentResponse
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.ui.activity.EditMsgContentActivity
import com.ht.httg.ui.adapter.MsgChooseAdapter
import com.ht.httg.viewmodel.request.EditMsgContentRequestViewModel
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Must be built through create(), the only place that sets block; otherwise an item click
 * skips it.
 */
class MsgFastReplyDialog : BaseDialogFragment<DialogMsgFastReplayBinding>() {
    /**
     * Stays null until the first successful result with data; setupTabs returns early while it is
     * null.
     */
    private var groups: List<MsgGroupResponse>? = null
    /**
     * Index of the tab whose replies are listed; starting at 0 means the first group is shown
     * after loading.
     */
    private var selectedIndex = 0
    /**
     * Assigned in initView before the observer is registered, so it exists when any result
     * arrives.
     */
    private lateinit var loadSir: LoadService<Any>
    // Receives the reply the user picked from the list
    private lateinit var block: (MsgGroupContentResponse) -> Unit
    private val viewModel by viewModels<EditMsgContentRequestViewModel>()
    /**
     * Starts empty; setList replaces its data on every tab change or reload.
     */
    private val chooseAdapter by lazy { MsgChooseAdapter(arrayListOf()) }
    /**
     * Keeps the indicator's highlighted tab in step with the tab clicks; attached to the view in
     * setupTabs.
     */
    private val navigatorHelper by lazy { FragmentContainerHelper() }

    companion object Factory {
        fun create(block: ((MsgGroupContentResponse) -> Unit)) : MsgFastReplyDialog = MsgFastReplyDialog().also { dialog->
            dialog.block = block
        }
    }

    override fun initView() {
        mDatabind.setActions(DialogActions())
        loadSir = createLoadService(mDatabind.root)
        groupListObserver()
        mDatabind.rvMsg.initSwipeRecyclerView(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false),
            chooseAdapter
        ).run {
            chooseAdapter.setOnItemClickListener { _, _, position ->
                if (::block.isInitialized) block.invoke(chooseAdapter.data[position])
                dismiss()
            }
        }.run {
            // Runs before any load, so groups is still null here and the list gets null; real
            // content comes from setupTabs.
            chooseAdapter.setList(groups?.get(selectedIndex)?.data)
        }
        // Sent after the observer is set up, so the response reaches groupListObserver.
        viewModel.getMsgGroupList()
    }

    private fun groupListObserver() {
        viewModel.msgGroupListResult.observe(this) {
            // Called for success and failure alike so the loading state always ends; a success
            // with null data leaves tabs as they were.
            loadSir.showSuccess()
            if (it.isSuccess) {
                it.data?.let {
                    groups = it
                    setupTabs()
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun setupTabs() {
        // The local copy is what the adapter closures capture, so these tabs keep indexing this
        // list even if the field is later replaced.
        val groups = groups ?: return
        navigatorHelper.attachMagicIndicator(mDatabind.magicIndicator)
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // One tab per group; an empty list gives no tabs.
            override fun getCount(): Int {
                return groups.size
            }

            override fun getTitleView(
                context: Context,
                position: Int
            ): IPagerTitleView? {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val inflate =
                    LayoutInflater.from(context).inflate(R.layout.item_magic_indicator, null)
                inflate.findViewById<TextView>(R.id.tab).text = groups[position].name
                commonPagerTitleView.setContentView(inflate)
                // A click moves the highlight with animation, records the index and shows that
                // group's replies.
                commonPagerTitleView.setOnClickListener {
                    navigatorHelper.handlePageSelected(position, true)
                    selectedIndex = position
                    chooseAdapter.setList(groups[position].data)
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // Marks the inflated tab view as selected so its layout can style the
                            // active tab; onDeselected clears it.
                            inflate.isSelected = true
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            inflate.isSelected = false
                        }

                    })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn under the tabs.
                return null
            }
        }
        mDatabind.magicIndicator.navigator = navigator
        // Re-applies the stored index after a reload so the same tab stays highlighted.
        navigatorHelper.handlePageSelected(if (selectedIndex < 0) 0 else selectedIndex)
        // Guards against an index past the new list, e.g. selectedIndex 2 with only 2 groups
        // leaves the list unchanged; an empty group list also skips this.
        if (selectedIndex < groups.size) {
            chooseAdapter.setList(groups[selectedIndex].data)
        }
    }

    override fun onStart() {
        super.onStart()
        // Transparent background and zero padding let the content fill the window edge to edge.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.windowAnimations = R.style.anim_bottom_dialog_style
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The attributes are modified on the copy and reassigned so the bottom gravity, slide
        // style, full width and wrapped height take effect.
        dialog?.window?.attributes = attributes
    }

    override fun layoutId(): Int {
        return R.layout.dialog_msg_fast_replay
    }

    /**
     * Given to the binding in initView so the layout's buttons can call these.
     */
    inner class DialogActions {
        fun dismissDialog() {
            dismiss()
        }

        fun openEditPage() {
            // Opens the editing screen and closes the picker; the list is not refreshed here.
            startActivity(Intent(context, EditMsgContentActivity::class.java))
            dismiss()
        }
    }
}
