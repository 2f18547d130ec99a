/*
 * Backs a notice-task screen with four LiveData results, each tied to one apiService call:
 * cancelling an order, loading one task's detail, loading a paged and filtered task list, and
 * loading the user's info. Every call passes three blocks to d: the request, a success handler and
 * a failure handler. Success handlers publish the returned data with isSuccess true, and failure
 * handlers publish isSuccess false with errorMsg. The list request fixes the page size at 20, and
 * the same 20 decides hasMore, so the two numbers must change together.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.bus.PrefStore
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.NoticeTaskDetailResponse
import com.ht.httg.model.bean.NoticeTaskListRequest
import com.ht.httg.model.bean.NoticeTaskResponse
import com.ht.httg.model.bean.UserInfoResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class NoticeTaskDetailRequestViewModel:BaseViewModel() {
    var taskDetailResult = MutableLiveData<UpdateUiState<NoticeTaskDetailResponse>>()
    var taskListResult=MutableLiveData<ListDataUiState<NoticeTaskResponse>>()
    var cancelOrderResult=MutableLiveData<UpdateUiState<Any>>()
    var userInfoResult=MutableLiveData<UpdateUiState<UserInfoResponse>>()

    fun cancelOrder(orderId:String){
        d({
            apiService.cancelOrder(orderId,"")
        },{
            cancelOrderResult.value= UpdateUiState( true,it)
        },{
            cancelOrderResult.value= UpdateUiState( false,errorMsg = it.errorMsg)
        })
    }
    fun getNoticeTaskDetailData(id:String){
        d({
            apiService.getTaskDetail(id)
        },{
            taskDetailResult.value= UpdateUiState(true,it)
        },{
            taskDetailResult.value= UpdateUiState(false,errorMsg = it.errorMsg)
        })
    }

    /**
     * page counts from 1, so page 1 marks a refresh and is the only page that can report
     * isFirstEmpty.
     */
    fun getNoticeTaskList(page:Int,task_require:Int,xhs_prom_type:Int,task_type:Int,task_require_sub:Int,
                          price_left:String,price_right:String,budget_min:String,budget:String,fans_num:String,
                          fans_num_max:String,cate_id:String,publish_channel:Int,is_contact:Int,query_timestamp:Long,
                          id_arr:ArrayList<String>){
        d({
            // The page size of 20 here must match the hasMore threshold below.
            val req=NoticeTaskListRequest(page,20,"",task_require,xhs_prom_type,task_type,task_require_sub,
                price_left,price_right,budget_min,budget,fans_num,fans_num_max,cate_id,publish_channel,is_contact,
                query_timestamp = query_timestamp,id_arr = id_arr)
            apiService.getTaskList(req)
        },{
            // isNullOrEmpty treats a null list the same as an empty one. For example, page 2 with
            // no items gives isEmpty true but isFirstEmpty false.
            val listEmpty= it.list.isNullOrEmpty()
            taskListResult.value= ListDataUiState(
                isSuccess = true,
                isRefresh=page==1,
                isEmpty = listEmpty,
                // a full page of 20 items means more may follow
                hasMore = it.list?.size.unboxOrDefault()>=20,
                isFirstEmpty = if(page==1){
                    it.list.isNullOrEmpty()
                }else{
                    false
                },
                listData = it.list?:arrayListOf(),
                noticeIds = it.id_arr
            )
        },{
            // A failed page is reported as empty with hasMore false, and isRefresh still follows
            // page == 1.
            taskListResult.value= ListDataUiState(
                isSuccess = false,
                isRefresh=page==1,
                isEmpty = true,
                hasMore = false,
                isFirstEmpty = false,
                listData = arrayListOf(),
                errMessage = it.errorMsg
            )
        })
    }

    fun getUserInfo(){
        d({
            apiService.getUserInfo()
        },{
            userInfoResult.value= UpdateUiState(
                isSuccess = true,
                data=it
            )
        },{
            // Even on failure, data carries the user cached in PrefStore, so observers get that
            // user next to errorMsg.
            userInfoResult.value= UpdateUiState(
                isSuccess = false,
                data = PrefStore.user,
                errorMsg = it.errorMsg
            )
        })
    }
}
