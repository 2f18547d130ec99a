/*
 * Loads paged lists of the user's fans or followed users into one shared LiveData and sends
 * handleFollow requests with a state code. Both loaders share a single page counter. A refresh
 * resets it to 1, and a load-more advances it before the request and steps it back on failure, so
 * the same page is requested again. Success states mark a refresh when page is 1 and set hasMore
 * when a full page of 10 arrives. handleFollow echoes the caller's list position in its result.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.FollowUserResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class MyFollowRequestViewModel ():BaseViewModel(){

    /**
     * loadMyFans and loadMyFollows both post here, so the state itself does not say which list it
     * belongs to.
     */
    val followResult = MutableLiveData<ListDataUiState<FollowUserResponse>>()
    val handleResult = MutableLiveData<UpdateUiState<Any>>()

    // current page, shared by the fans and the follows list
    private var page = 1

    fun loadMyFans(isLoadMore: Boolean) {
        // For example, after two load-mores page is 3, and a refresh sets it back to 1 no matter
        // which list was shown before.
        if(isLoadMore) page++ else page = 1
        d({ getApiService().getMyFansData(page) }, { result ->
            followResult.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = page == 1,
                        isEmpty = result.list.isNullOrEmpty(),
                        // a full page of 10 means more may follow
                        hasMore = result.list?.size.unboxOrDefault() >= 10,
                        isFirstEmpty = page == 1 && result.list.isNullOrEmpty(),
                        listData = result.list ?: arrayListOf()
                    )

        }, {
                followResult.value =
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = page == 1,
                        isEmpty = true,
                        hasMore = false,
                        isFirstEmpty = false,
                        listData = arrayListOf(),
                        errMessage = it.errorMsg
                    )
                // This undoes the increment, so a retry after a failed load-more asks for page 3
                // again rather than 4. A failed refresh keeps page at 1.
                if(isLoadMore) page--
        })
    }

    fun loadMyFollows(isLoadMore: Boolean) {
        if(isLoadMore) page++ else page = 1
        d({ getApiService().getMyFollowData(page) }, { result ->
            followResult.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = page == 1,
                    isEmpty = result.list.isNullOrEmpty(),
                    // a full page of 10 means more may follow
                    hasMore = result.list?.size.unboxOrDefault() >= 10,
                    isFirstEmpty = page == 1 && result.list.isNullOrEmpty(),
                    listData = result.list ?: arrayListOf()
                )

        }, {
            followResult.value =
                ListDataUiState(
                    isSuccess = false,
                    isRefresh = page == 1,
                    isEmpty = true,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg
                )
            // This is the same rollback as in loadMyFans, and it shares the same counter.
            if(isLoadMore) page--
        })
    }

    fun handleFollow(followId:String,state:Int,position:Int){
        d({
            getApiService().handleFollow(followId,state)
        },{
            // position comes straight from the caller and is returned with the response. The
            // failure state below carries no position, only errorMsg.
            handleResult.value = UpdateUiState(true,it,position)

        },{
            handleResult.value = UpdateUiState(false, null, errorMsg = it.errorMsg)
        })
    }

}
