/*
 * Shows an order menu as three five-column grids filled from one request, and sends taps to the
 * order list screen. initView binds the layout, sets up the adapters and makes the first request,
 * and onResume repeats that request. createObserver turns each successful response into type-1
 * entries for all three adapters, adds a type-2 invitation entry to the second grid, and publishes
 * the data on appViewModel. Item taps pass their title to openOrderList. The second grid's title
 * view switches the invitation setting through toggleInvitation.
 */
package com.ht.httg.ui.fragment.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderBinding
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.jumpByLoginNav
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.OrderMenu
import com.ht.httg.model.bean.OrderTypeMultipleEntity
import com.ht.httg.ui.adapter.OrderMenuAdapter
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.OrderRequestViewModel
import com.ht.httg.viewmodel.state.OrderMenuViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class OrderFragment : BaseFragment<OrderMenuViewModel, FragmentOrderBinding>() {

    /**
     * The three adapters are lazy, so each one is created on first use in initView and then kept
     * for the fragment's lifetime.
     */
    private val runningAdapter by lazy { OrderMenuAdapter(arrayListOf()) }

    private val specAdapter by lazy { OrderMenuAdapter(arrayListOf()) }

    private val finishAdapter by lazy { OrderMenuAdapter(arrayListOf()) }

    /**通过By createViewModelLazy()在Fragment中获取ViewModel */
    private val requestViewModel: OrderRequestViewModel by viewModels()

    /**
     * With no argument this opens the list under the default title; one specific title only shows
     * a toast and never navigates.
     */
    private fun openOrderList(title: String = "最新") {
        if (title == "新留言") {
            showToast("暂未开放")
            return
        }
        // The bundle and navigation are built inside the lambda given to jumpByLoginNav, so
        // opening the list depends on that helper running it.
        nav().jumpByLoginNav {
            val bundle = Bundle().also { bundle ->
                bundle.putString("ORDER_MENU_TITLE", title)
            }
            nav().navigateAction(R.id.action_mainorderFragment_to_orderManagerFragment, bundle)
        }
    }

    /**
     * Handed to the binding as its proxy in initView, so the layout can call these methods.
     */
    inner class ClickHandler {
        fun openLatestOrders() {
            openOrderList()
        }

        fun toggleGzhTip() {
            // 0 and 8 are View.VISIBLE and View.GONE, so each call flips the layout between shown
            // and removed.
            mDatabind.constraintLayout.visibility = if (mDatabind.constraintLayout.visibility == 0) {
                8
            } else {
                0
            }

        }

        fun openOrderMenu() {
            nav().navigateAction(R.id.action_mainFragment_to_mainorderFragment)
        }

    }

    override fun createObserver() {
        requestViewModel.orderMenuLiveData.observe(this) {
            if (it.isSuccess) {
                // Each list is replaced only when its field is non-null; a null field leaves the
                // earlier rows in place.
                it.data?.online?.let {
                    runningAdapter.setList(it.map {
                        OrderTypeMultipleEntity(
                            1,
                            it
                        )
                    })
                }
                it.data?.spec?.let {
                    specAdapter.setList(it.map {
                        OrderTypeMultipleEntity(
                            1,
                            it
                        )
                    } + OrderTypeMultipleEntity(2, viewModel.invited.get()))
                }
                it.data?.finish?.let {
                    finishAdapter.setList(it.map {
                        OrderTypeMultipleEntity(
                            1,
                            it
                        )
                    })
                }
                // Shares the raw response app-wide, so other screens can read it without making
                // their own request.
                appViewModel.orderMenuInfo.value = it.data
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxy(ClickHandler())
        mDatabind.setViewModel(viewModel)

        // Stable ids and turning off change animations keep cells from flashing when setList
        // replaces the data on each resume.
        runningAdapter.setHasStableIds(true)
        mDatabind.firstRecyclerView.initRecyclerView(
            GridLayoutManager(context, 5),
            runningAdapter
        )
        (mDatabind.firstRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        runningAdapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.data[position] as OrderTypeMultipleEntity<*>).data as OrderMenu
            openOrderList(item.title)
        }

        specAdapter.setHasStableIds(true)
        mDatabind.secondRecyclerView.initRecyclerView(
            GridLayoutManager(context, 5).apply {
                // A trailing item of type 2 spans four columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The && stops before last() on an empty list, because lastIndex is then
                        // -1 and never equals a position. Example: 3 menu items plus the type-2
                        // entry gives spans 1,1,1 and then 4 at index 3 in the 5-column grid.
                        return if (position == specAdapter.data.lastIndex && specAdapter.data.last().itemType == 2) {
                            4
                        } else {
                            1
                        }
                    }

                }
            },
            specAdapter
        )
        (mDatabind.secondRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        specAdapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.data[position] as OrderTypeMultipleEntity<*>).data as? OrderMenu
                ?: return@setOnItemClickListener
            openOrderList(item.title)
        }

        // Child clicks only fire for ids registered here; btnOpen shows an explanation dialog, and
        // tvTitle changes the setting.
        specAdapter.addChildClickViewIds(R.id.btnOpen, R.id.tvTitle)
        specAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.btnOpen -> {
                    TextTipOneButtonDialog.newInstance(
                        "提示",
                        "开启后，通告主可以主动邀请您接单。如果没有时间，请关闭。"
                    ).show(childFragmentManager, "TextTipOneButtonDialog")
                    return@setOnItemChildClickListener
                }
                R.id.tvTitle -> {
                    toggleInvitation(view)
                }
            }
        }



        finishAdapter.setHasStableIds(true)
        mDatabind.thirdRecyclerView.initRecyclerView(
            GridLayoutManager(context, 5),
            finishAdapter
        )
        (mDatabind.thirdRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        finishAdapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.data[position] as OrderTypeMultipleEntity<*>).data as OrderMenu
            openOrderList(item.title)
        }

        requestViewModel.requestOrderMenu()
    }

    private fun toggleInvitation(view: View) {
        // Turning the setting off happens at once. Turning it on waits for the dialog's confirm.
        // Both paths update the bound user info, call notifyChange so bindings refresh, send
        // inviteCheck, and set the view's selected state.
        if (viewModel.invited.get()) {
            viewModel.userInfo.get()?.let {
                it.ht_enable_invited = "0"
                viewModel.userInfo.set(it)
                viewModel.userInfo.notifyChange()
            }
            requestViewModel.inviteCheck(false)
            view.isSelected = false
            // 恢复「不可被邀请」
        } else {
            TextTipTwoButtonDialog.create(
                "确认开启“可被邀请”",
                "开启后，通告主可主动邀请您接单。\n如果没时间，请关闭！",
                object : TextTipTwoButtonDialog.Listener {
                    override fun onConfirm() {
                        viewModel.userInfo.get()?.let {
                            it.ht_enable_invited = "1"
                            viewModel.userInfo.set(it)
                            viewModel.userInfo.notifyChange()
                        }
                        requestViewModel.inviteCheck(true)
                        view.isSelected = true
                    }
                },
                true
            ).show(childFragmentManager, "TextTipTwoButtonDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after initView, so returning from the order
        // list refreshes all three grids.
        requestViewModel.requestOrderMenu()
    }

    override fun layoutId() = R.layout.fragment_order

}
