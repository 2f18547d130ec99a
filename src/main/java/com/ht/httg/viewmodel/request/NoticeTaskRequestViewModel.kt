/*
 * Loads data for a task-notice screen from the API service and publishes each outcome as a UI
 * state on its own LiveData: banners, task categories, a paged task list and a visit-log report.
 * Each method passes d an API lambda, a block that wraps the response with isSuccess true, and a
 * block that carries errorMsg with isSuccess false. Categories are saved to PrefStore after a
 * successful load and read back from it on failure. The task list shares a page counter across
 * calls: a refresh resets it to 1, a load-more advances it, and a failed load-more steps it back.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.bus.PrefStore
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.BannerResponse
import com.ht.httg.model.bean.NoticeTaskCateResponse
import com.ht.httg.model.bean.NoticeTaskListRequest
import com.ht.httg.model.bean.NoticeTaskResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class NoticeTaskRequestViewModel : BaseViewModel() {
    val cateLiveData = MutableLiveData<UpdateUiState<List<NoticeTaskCateResponse>>>()
    val taskListLiveData = MutableLiveData<ListDataUiState<NoticeTaskResponse>>()
    /**
     * Only getNoticeTaskList changes the counter, because the setter is private; it holds the page
     * number of the latest list request.
     */
    var page = 1
        private set
    /**
     * Read-only view of the same value as page.
     */
    val pageNo get() = page
    val bannerLiveData = MutableLiveData<UpdateUiState<List<BannerResponse>>>()
    val visitLogLiveData = MutableLiveData<UpdateUiState<Any>>()

    fun getBannerData(){
        d({ getApiService().getBanners() }, {
            bannerLiveData.value =
                UpdateUiState(
                    isSuccess = true,
                    data = it
                )
        }, {
            bannerLiveData.value =
                UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
        })
    }

    fun getNoticeTaskCate(){
        d({getApiService().getTaskCategories()}, {
            cateLiveData.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
            // The cache is written only after a successful load, so the failure branch below can
            // fall back to the last good list.
            PrefStore.instance.saveNoticeCateList(it)
        }, {
            // On failure the cached category list is still delivered as data next to the error
            // message, so callers can show stale categories.
            cateLiveData.value = UpdateUiState(
                isSuccess = false,
                data = PrefStore.instance.getNoticeCateList(),
                errorMsg = it.errorMsg
            )
        })
    }

    fun getNoticeTaskList(
        isRefresh: Boolean,
        task_require:Int,
        xhs_prom_type:Int,
        task_type:Int,
        task_require_sub:Int,
        price_left:String,
        price_right:String,
        budget_min:String,
        budget:String,
        fans_num:String,
        fans_num_max:String,
        cate_id:String,
        publish_channel:Int,
        is_contact:Int,
        province_id:String?,
        sort_type:Int,
        query_timestamp:Long,
        id_arr:ArrayList<String>,
    ){
       // The counter changes before the request is built, so the request carries the new value;
       // after pages 1 and 2 have loaded, a load-more asks for page 3.
       if(isRefresh){
           page = 1
       }else{
           page +=1
       }
        // The page size is fixed at 20, and the hasMore check below compares against that same
        // number.
        d({getApiService().getTaskList(NoticeTaskListRequest(
            page, 20,"",task_require,xhs_prom_type,task_type,task_require_sub,price_left,price_right,budget_min,budget,
            fans_num,fans_num_max,cate_id,publish_channel,is_contact,province_id,sort_type,query_timestamp,id_arr
        ))}, {
            val listData = it.list
            val isEmpty = listData.isNullOrEmpty()
            // A full page suggests more may follow: 20 items gives hasMore true, 19 gives false.
            val isHasMore = listData?.size.unboxOrDefault() >= 20
            // Only an empty first page sets this flag, so an empty later page is told apart from
            // an empty list overall.
            val isFirstEmpty = (page == 1 && it.list.isNullOrEmpty())
            // A null list is replaced with an empty one so listData is never null.
            val list = it.list ?: ArrayList()
            taskListLiveData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = isEmpty,
                hasMore = isHasMore,
                isFirstEmpty = isFirstEmpty,
                listData = list,
                liveStatus = it.zb_btn,
                noticeIds = it.id_arr,
                // earliest audit time among the loaded items
                queryTimestamp = it.list?.minOfOrNull { item -> item.audit_time }
            )
        } , {
            // A failed page reports no data and no more pages, whether refreshing or loading more.
            // A failed load-more steps the page back so the same page is requested again next time.
            if (!isRefresh && page > 1) {
                // For example, a load-more moves page from 2 to 3, fails, and returns page to 2.
                page -= 1
            }
            taskListLiveData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                isEmpty = true,
                hasMore = false,
                isFirstEmpty = false,
                listData = ArrayList(),
                errMessage = it.errorMsg
            )
        })
    }

    fun reportEvent(spm: String){
        d({getApiService().visitLog(spm)}, {
            visitLogLiveData.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }, {
            // Failure sends data as null, while success passes the raw response through as Any.
            visitLogLiveData.value = UpdateUiState(
                isSuccess = false,
                data = null,
                errorMsg = it.errorMsg
            )
        })
    }

}
