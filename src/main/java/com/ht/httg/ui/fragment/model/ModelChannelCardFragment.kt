/*
 * Loads a list of channel cards into a swipe recycler view and behaves differently depending on an
 * integer mode read from the fragment arguments. setupView copies the arguments into the state
 * view model and wires up the adapter and its click handlers. initClick binds the load-state
 * wrapper and sends the first request. initView observes the request result and a bus refresh
 * event. The result observer uses loadService, a lateinit field set in initClick, so a result
 * delivered before initClick runs would throw.
 */
package com.ht.httg.ui.fragment.model

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.FragmentModelCardListBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showError
import com.ht.httg.model.bean.AuthChannelResponse
import com.ht.httg.ui.activity.ChannelDetailActivity
import com.ht.httg.ui.adapter.ModelCardAdapter
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.viewmodel.request.ChannelCardRequestViewModel
import com.ht.httg.viewmodel.state.ModelCardViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService

class ModelChannelCardFragment :
    BaseFragment<ModelCardViewModel, FragmentModelCardListBinding>() {

    /**
     * Wraps the recycler view so it can switch between empty, error and content states.
     */
    private lateinit var loadService: LoadService<Any>
    private val cardAdapter: ModelCardAdapter by lazy { ModelCardAdapter(arrayListOf()) }
    private val requestViewModel: ChannelCardRequestViewModel by viewModels()

    override fun initView() {
        requestViewModel.channelResult.observe(this) { resultState ->
            if (resultState.isSuccess) {
                // Mode 2 keeps only items whose auth_state is "2" and whose auth_type matches the
                // channel passed in the arguments.
                if (viewModel.sexType.get() == 2) {
                    val filter: MutableList<AuthChannelResponse> = mutableListOf()
                    resultState.data?.forEach {
                        if (it.auth_state == "2" && it.auth_type == viewModel.authChannel.get()?.auth_type) {
                            filter.add(it)
                        }
                        // Checks every returned item, not just the filtered ones, and only sets a
                        // selection when none exists, so a refresh keeps a choice the user already
                        // made.
                        if (it.channel_id == viewModel.authChannel.get()?.channel_id && cardAdapter.selectedChannel == null) {
                            cardAdapter.selectedChannel = it
                        }
                    }

                    // With no channel id passed in (null or empty), the first filtered item
                    // becomes the selection; for example, filtered [A, B] selects A.
                    if (filter.isNotEmpty() && viewModel.authChannel.get()?.channel_id.isNullOrEmpty()) {
                        cardAdapter.selectedChannel = filter[0]
                    }

                    if (filter.isEmpty()){
                        loadService.showEmpty("")
                    }else{
                        loadService.showSuccess()
                    }
                    cardAdapter.setList(filter)
                } else {
                    // Every mode other than 2 posts the unfiltered count, or 0 when the data is
                    // null.
                    postTabCount(resultState.data?.size ?: 0)
                    if (resultState.data.isNullOrEmpty()) {
                        loadService.showEmpty("")
                    } else {
                        loadService.showSuccess()
                    }
                    cardAdapter.setList(resultState.data)
                }
            } else {
                loadService.showError(resultState.errorMsg)
            }
        }

        // A broadcast on this bus key reloads the list in the current mode.
        LiveDataBus.get().with("LIVEDATA_MODEL_DETAIL_REFRESH").observe(this) {
            requestChannelCards()
        }
    }

    override fun initClick() {
        loadService = dataBinding.rv.bindLoadService()
        requestChannelCards()
    }

    private fun requestChannelCards() {
        // Mode 0 requests another user's list using cardTitle, which is filled from the USER_ID
        // argument. Every other mode requests the user's own list.
        if (viewModel.sexType.get() == 0) {
            requestViewModel.loadOtherChannelList(viewModel.cardTitle.get())
        } else {
            requestViewModel.loadMyChannelList()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // getInt returns 0 when USER_FROM_TYPE is absent, which selects the other-user request
            // path.
            viewModel.sexType.set(getInt("USER_FROM_TYPE"))
            viewModel.cardTitle.set(getString("USER_ID", ""))
            viewModel.authChannel.set(
                getParcelable("CHANNEL_BEAN")
            )
        }
        dataBinding.rv.initSwipeRecyclerView(
            LinearLayoutManager(context),
            cardAdapter
        )
        dataBinding.rv.addItemDecoration(
            SpaceItemDecoration(
                widthDecoration = SizeUtils.dp2px(15.0f),
                heightDecoration = SizeUtils.dp2px(10.0f),
                hasHeader = true,
                hasFooter = true
            )
        )
        // Child views must be registered here, or the child click listener never receives taps on
        // tv_tip.
        cardAdapter.addChildClickViewIds(R.id.tv_tip)
        cardAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_tip -> {
                    val item = adapter.data[position] as AuthChannelResponse
                    // Only mode 1 with auth_state "3" shows the refuse text in a dialog. Other
                    // taps on tv_tip are ignored.
                    if (viewModel.sexType.get() == 1 && item.auth_state == "3") {
                        TextTipOneButtonDialog.newInstance("", item.refuse)
                            .show(childFragmentManager, "TextTipOneButtonDialog")
                    }
                }
            }
        }
        // Mode 1 opens the detail screen. Mode 2 marks the tapped channel as selected, returns it
        // as a RESULT_OK extra under CHANNEL_BEAN and finishes the host activity. Taps in any
        // other mode do nothing.
        cardAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel.sexType.get() == 1) {
                startChannelDetail(position)
            } else if (viewModel.sexType.get() == 2) {
                val item = adapter.data[position] as AuthChannelResponse
                cardAdapter.selectedChannel = item
                cardAdapter.notifyDataSetChanged()
                activity?.apply {
                    val intent = Intent().apply {
                        putExtra("CHANNEL_BEAN", item)
                    }
                    setResult(Activity.RESULT_OK, intent)
                }
                activity?.finish()
            }
        }
    }

    /**
     * Reads the item by position from the adapter data and passes its auth_type and channel_id as
     * extras.
     */
    private fun startChannelDetail(position: Int) {
        val intent = Intent(context, ChannelDetailActivity::class.java)
        intent.putExtra("CHANNEL_TYPE", cardAdapter.data[position].auth_type)
        intent.putExtra("CHANNEL_ID", cardAdapter.data[position].channel_id)
        startActivity(intent)
    }


    /**
     * Uses LiveData postValue, so if several counts are posted before the main thread handles
     * them, only the latest is delivered.
     */
    private fun postTabCount(count: Int) {
        LiveDataBus.get().with("LIVEDATA_REFRESH_CARD_TAB_COUNT").postValue(count)
    }

    override fun layoutId(): Int = R.layout.fragment_model_card_list
}
