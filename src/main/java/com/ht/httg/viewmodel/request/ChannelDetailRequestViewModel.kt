/*
 * Fetches a channel's card detail, pages through its note lists from three endpoints, and updates
 * or deletes notes, publishing each outcome as a UI state in LiveData. Each public method hands d
 * a request lambda plus two lambdas that write a success or a failure state into one of the four
 * LiveData fields. The three list loaders share one page counter and one nodeListLiveData, so
 * mixing loaders without a refresh continues another source's page number. All three update
 * methods report into the same nodeUpdateLiveData.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.ChannelDetailResponse
import com.ht.httg.model.bean.XhsNodeResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ChannelDetailRequestViewModel : BaseViewModel() {
    /**
     * The success state carries the detail response in data; the failure state carries null data
     * and the error message.
     */
    val channelDetailLiveData = MutableLiveData<UpdateUiState<ChannelDetailResponse>>()
    /**
     * Shared by all three update methods, so an observer cannot tell from the state which source
     * it came from.
     */
    val nodeUpdateLiveData = MutableLiveData<UpdateUiState<Any>>()
    val deleteNoteLiveData = MutableLiveData<UpdateUiState<Any>>()
    val nodeListLiveData = MutableLiveData<ListDataUiState<XhsNodeResponse>>()

    // Current page of the node list; reset to 1 on refresh
    var page = 1
        private set

    fun loadChannelDetail(channelId: String) {
        d({ apiService.getChannelCardDetail(channelId) },
            { channelDetailLiveData.value = UpdateUiState(true, data = it) },
            { channelDetailLiveData.value = UpdateUiState(false, null, errorMsg = it.errorMsg) })
    }

    /**
     * ids is passed on as one string, unchanged.
     */
    fun deleteNote(channelType: String, channelId: String, ids: String) {
        d({ apiService.deleteChannelNote(channelType, channelId, ids) },
            { deleteNoteLiveData.value = UpdateUiState(true, data = it) },
            { deleteNoteLiveData.value = UpdateUiState(false, null, errorMsg = it.errorMsg) })
    }

    fun loadDyNodeList(isRefresh: Boolean, channel_id: String?) {
        if (isRefresh) {
            page = 1
        } else {
            // Load-more advances before the request is built, so it asks for the next page; after
            // page 2 has loaded, it requests page 3.
            page++
        }
        // The page size is fixed at 10, which is also the threshold that hasMore checks below.
        d({ apiService.getDyNoteList(page, 10, channel_id) },
            {
                // isEmpty describes only this page, so a later page with no items also reports
                // empty even when earlier pages held data.
                val isEmpty = it.list == null || it.list?.isEmpty() == true
                // A full page is taken as a sign that more may follow. Seven items give false.
                // Exactly 10 items on the last page lead to one more request that returns nothing.
                val hasMore = it.list?.size.unboxOrDefault() >= 10
                // This is true only on page 1 with no items, which separates an empty channel from
                // running out of items on a later page.
                val isFirstEmpty = if (page == 1) it.list.isNullOrEmpty() else false
                // A null list becomes an empty list, so the posted state never holds null.
                val listData = (it.list ?: arrayListOf())
                nodeListLiveData.value = ListDataUiState(
                    true,
                    isRefresh,
                    isEmpty,
                    hasMore,
                    isFirstEmpty,
                    listData
                )
            },
            {
                // Undoes the increment so the failed page is requested again. For example, page 3
                // has loaded, load-more sets 4 and fails, page drops back to 3, and the next
                // load-more asks for 4 again. A failed refresh leaves page at 1.
                if (!isRefresh) page--
                nodeListLiveData.value = ListDataUiState(false, isRefresh, true, false, false,
                    arrayListOf(), errMessage = it.errorMsg)
            })
    }

    /**
     * Same paging and result mapping as loadDyNodeList, using getGgNoteList.
     */
    fun loadTbNodeList(isRefresh: Boolean, channel_id: String?) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // Writes the same page field and nodeListLiveData as the other two loaders.
        d({ apiService.getGgNoteList(page, 10, channel_id) },
            {
                val isEmpty = it.list == null || it.list?.isEmpty() == true
                val hasMore = it.list?.size.unboxOrDefault() >= 10
                val isFirstEmpty = if (page == 1) it.list.isNullOrEmpty() else false
                val listData = (it.list ?: arrayListOf())
                nodeListLiveData.value = ListDataUiState(
                    true,
                    isRefresh,
                    isEmpty,
                    hasMore,
                    isFirstEmpty,
                    listData
                )
            },
            {
                if (!isRefresh) page--
                nodeListLiveData.value = ListDataUiState(false, isRefresh, true, false, false,
                    arrayListOf(), errMessage = it.errorMsg)
            })
    }

    /**
     * Same paging and result mapping as loadDyNodeList, using getMoteXhsNoteList.
     */
    fun loadXhsNodeList(isRefresh: Boolean, channel_id: String?) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // Uses the same shared state, so this source should start with a refresh.
        d({ apiService.getMoteXhsNoteList(page, 10, channel_id) },
            {
                val isEmpty = it.list == null || it.list?.isEmpty() == true
                val hasMore = it.list?.size.unboxOrDefault() >= 10
                val isFirstEmpty = if (page == 1) it.list.isNullOrEmpty() else false
                val listData = (it.list ?: arrayListOf())
                nodeListLiveData.value = ListDataUiState(
                    true,
                    isRefresh,
                    isEmpty,
                    hasMore,
                    isFirstEmpty,
                    listData
                )
            },
            {
                if (!isRefresh) page--
                nodeListLiveData.value = ListDataUiState(false, isRefresh, true, false, false,
                    arrayListOf(), errMessage = it.errorMsg)
            })
    }

    /**
     * The result is passed through untyped as Any.
     */
    fun updateDyNode(channel_id: String) {
        d({ apiService.updateDyNote(channel_id) },
            { nodeUpdateLiveData.value = UpdateUiState(true, data = it) },
            { nodeUpdateLiveData.value = UpdateUiState(false, null, errorMsg = it.errorMsg) })
    }

    fun updateTbNode(channel_id: String) {
        d({ apiService.updateGgNote(channel_id) },
            { nodeUpdateLiveData.value = UpdateUiState(true, data = it) },
            { nodeUpdateLiveData.value = UpdateUiState(false, null, errorMsg = it.errorMsg) })
    }

    /**
     * Posts to the same nodeUpdateLiveData as the Dy and Tb updates.
     */
    fun updateXhsNode(channel_id: String) {
        d({ apiService.updateXhsNote(channel_id) },
            { nodeUpdateLiveData.value = UpdateUiState(true, data = it) },
            { nodeUpdateLiveData.value = UpdateUiState(false, null, errorMsg = it.errorMsg) })
    }
}
