package com.ht.httg.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 描述　: 应用内通知消息
 */
class EventViewModel : BaseViewModel(){

    /**
     * Each field is a separate channel. A value posted to one reaches only that field's observers.
     */
    val showDialog: EventLiveData<Boolean> = EventLiveData()
    val dismissLoading: EventLiveData<Boolean> = EventLiveData()
    //刷新数据
    val finishRefresh: EventLiveData<Boolean> = EventLiveData()
    //上拉加载
    val finishLoadMore: EventLiveData<Boolean> = EventLiveData()
    /**
     * Carries a tab position as an Int.
     */
    val tabIndex: EventLiveData<Int> = EventLiveData()
    //显示加载中
    val showLoading: EventLiveData<Boolean> = EventLiveData()
    //显示加载错误
    val showError: EventLiveData<Boolean> = EventLiveData()
    //显示带有语句的信息
    val toastMessage: EventLiveData<String> = EventLiveData()
    //滚动位置
    val scrollPosition: EventLiveData<Int> = EventLiveData()
    //显示空页面
    val showEmpty: EventLiveData<Boolean> = EventLiveData()
}
