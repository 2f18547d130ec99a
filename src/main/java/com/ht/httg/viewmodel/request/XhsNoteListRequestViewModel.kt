/*
 * Fetches a paged note list into noteListResult and keeps the current page in the shared page
 * field, which each load resets or advances and a failed load-more steps back. loadXhsNoteSize
 * then takes a list state and preloads every note's image to fill in the width and height of those
 * same note objects. Once all are filled, it republishes the state object to noteSizeResult.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.HttgApp
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.preloadBitmap
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.ApiResponse
import com.ht.httg.model.bean.BaseListResponse
import com.ht.httg.model.bean.XhsNoteResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 小红书笔记列表数据请求
 */
class XhsNoteListRequestViewModel : BaseViewModel() {

    //小红书笔记列表
    val noteListResult = MutableLiveData<ListDataUiState<XhsNoteResponse>>()

    //当前页码
    var page = 1

    /**
     * 获取小红书笔记列表数据
     *
     * @param isLoadMore 是否加载更多
     */
    fun loadXhsNoteList(isLoadMore: Boolean) {
        // Refresh resets to page 1, while load-more advances first, so page 3 becomes 4 before the
        // request is sent.
        if (isLoadMore) page++ else page = 1
        request(
            { apiService.xhsNoteList(page) },
            {
                // hasMore is true only when a page holds at least 10 notes: 10 gives true and 9
                // gives false. A null body yields an empty list and, on page 1, isFirstEmpty.
                noteListResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = page == 1,
                    isEmpty = it.isNullOrEmpty(),
                    hasMore = it?.size.unboxOrDefault() >= 10,
                    isFirstEmpty = page == 1 && it.isNullOrEmpty(),
                    listData = it ?: arrayListOf()
                )
            },
            {
                //请求异常 还原页码
                noteListResult.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = page == 1,
                    isEmpty = true,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg
                )
                // Undoing the increment makes the next load-more ask for the same page, so a
                // failed page 4 puts page back to 3.
                if (page > 1) page--
            }
        )
    }

    //加载笔记大小结果
    val noteSizeResult = MutableLiveData<ListDataUiState<XhsNoteResponse>>()

    /**
     * 预加载每条笔记的图片以获取宽高，完成后（无论成功失败）回传原列表
     */
    fun loadXhsNoteSize(list: ListDataUiState<XhsNoteResponse>) {
        request(
            {
                list.listData.map {
                    // Each note gets its own coroutine in viewModelScope, and joinAll keeps the
                    // request block waiting until all of them finish.
                    viewModelScope.launch {
                        if (!it.image_url.isNullOrEmpty()) {
                            preloadBitmap(
                                HttgApp.getInstance(),
                                it.image_url
                            ) { bitmap ->
                                LogUtils.e("===========url:${it.image_url}")
                                // The dp values, converted to pixels, are passed as defaults for a
                                // null bitmap. A decoded 800 by 600 image gives width 800 and
                                // height 600.
                                it.height = bitmap?.height.unboxOrDefault(SizeUtils.dp2px(171f))
                                it.width = bitmap?.width.unboxOrDefault(SizeUtils.dp2px(226f))
                            }
                        }
                        //等待宽高被回填
                        while (!it.image_url.isNullOrEmpty() && it.width == 0 && it.height == 0) {
                            // Checks again every 10 ms. The loop ends once width or height is
                            // non-zero; a note without an image skips the wait.
                            delay(10)
                        }
                    }
                }.joinAll()
                // The response only wraps the same notes so that request has a body to deliver.
                // Both callbacks publish the original list object, whose notes now carry sizes.
                ApiResponse(
                    "y", -1, "",
                    BaseListResponse(list.totalNums, null, null, null, list.listData.toMutableList())
                )
            },
            { noteSizeResult.value = list },
            { noteSizeResult.value = list })
    }
}
