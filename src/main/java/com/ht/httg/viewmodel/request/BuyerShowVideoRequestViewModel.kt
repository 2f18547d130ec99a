/*
 * Pages through the buyer-show video list and, as a second step, measures each item's cover so its
 * width and height are known before display. getBuyerShowVideo keeps a page counter and publishes
 * each page as a ListDataUiState on the list LiveData. When a load-more fails, it undoes the page
 * increment. getBuyerShowVideoCoverSize takes such a state and preloads every non-empty cover in
 * its own coroutine. It waits for all of them to report a size, then republishes the same list
 * object, now mutated, on the cover-size LiveData.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.HttgApp
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.ApiResponse
import com.ht.httg.model.bean.BaseListResponse
import com.ht.httg.model.bean.BuyerShowVideoResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class BuyerShowVideoRequestViewModel : BaseViewModel() {

    private var listLiveData = MutableLiveData<ListDataUiState<BuyerShowVideoResponse>>()
    fun getListLiveData() = listLiveData
    /**
     * Page number sent to the API, starting at 1; it persists between calls and is reset to 1 on
     * every refresh.
     */
    private var page = 1

    private val coverSizeLiveData = MutableLiveData<ListDataUiState<BuyerShowVideoResponse>>()
    fun getCoverSizeLiveData() = coverSizeLiveData

    /**
     * 获取宝贝秀视频
     * isLoadMore = true;加载更多
     * isLoadMore = false;初始化数据和刷新操作
     */
    fun getBuyerShowVideo(isLoadMore: Boolean) {

        if (isLoadMore) {
            page += 1
        } else {
            page = 1
        }

        // hasMore treats 10 items as a full page, so a page of 10 or more reports more to load and
        // a page of 7 reports none.
        request({ apiService.getHomeBuyerShowVideo(page) }, { result ->

            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isFirstEmpty = page == 1 && result.isNullOrEmpty(),
                isRefresh = page == 1,
                isEmpty = result.isNullOrEmpty(),
                hasMore = result?.size.unboxOrDefault() >= 10,
                listData = result ?: arrayListOf()
            )

            listLiveData.value = listDataUiState

        }, { exception ->

            val listDataUiState = ListDataUiState<Nothing>(
                isSuccess = false,
                errMessage = exception.errorMsg,
                isRefresh = page == 1,
                isEmpty = true,
                isFirstEmpty = false,
                hasMore = false,
                listData = arrayListOf()
            )

            listLiveData.value = listDataUiState
            // Rolls back the increment so the next load-more asks for the same page again; a
            // failed refresh leaves page at 1.
            if (isLoadMore) {
                page -= 1
            }
        })
    }

    /**
     * 获取图片或视频的大小
     * list：原始列表
     */
    fun getBuyerShowVideoCoverSize(list: ListDataUiState<BuyerShowVideoResponse>) {
        request({

            // Each item gets its own coroutine in viewModelScope, and joinAll makes this block
            // wait until every one finishes, so the callbacks below run only after all sizes are
            // set.
            list.listData.let { listData ->

                listData.map { item ->
                    viewModelScope.launch {
                        if (item.cover.isNullOrEmpty().not()) {
                            GlideImageLoader.preloadBitmap(
                                HttgApp.getInstance(),
                                item.cover
                            ) { bitmap ->
                                LogUtils.e("===========url:${item.cover}")
                                // If the preload yields no bitmap, the fallbacks are 171dp for
                                // height and 226dp for width, converted to pixels; either way a
                                // side normally becomes nonzero, which ends the wait loop below.
                                item.height = bitmap?.height.unboxOrDefault(SizeUtils.dp2px(171f))
                                item.width = bitmap?.width.unboxOrDefault(SizeUtils.dp2px(226f))
                            }
                        }

                        // Polls every 10 ms until the preload callback has set a width or height; a
                        // video without a cover keeps 0x0.
                        while (item.cover.isNullOrEmpty().not()) {
                            //等待图片回调设置宽或高后退出
                            if (item.width != 0 || item.height != 0) {
                                break
                            }
                            //留出一定的时间给协程执行其他任务
                            delay(10)
                        }
                    }
                }.joinAll()
            }

            // Its content is not used: errorCode -1 sends it down the error path, which publishes
            // the same list as success would.
            ApiResponse("y", -1, "", BaseListResponse(list.totalNums, null, null, null, list.listData.toMutableList()))
        }, {
            coverSizeLiveData.value = list
        }, {
            coverSizeLiveData.value = list
        })
    }
}
