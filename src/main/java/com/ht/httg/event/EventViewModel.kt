/*
 * Collects one-shot EventLiveData channels that screens share for app-wide notices: loading and
 * refresh states, login and logout, account freeze, order and password changes, tab switches and
 * search keywords. A sender sets a value and observers react to it once. Several names are
 * getters, or a function, that return an existing channel rather than a new one. A post under any
 * of those names therefore reaches the observers of all of them.
 */
package com.ht.httg.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 描述　: 应用内通知消息
 */
class EventViewModel : BaseViewModel(){

    val showDialog: EventLiveData<Boolean> = EventLiveData()
    val dismissLoading: EventLiveData<Boolean> = EventLiveData()
    //刷新数据
    val finishRefresh: EventLiveData<Boolean> = EventLiveData()
    //上拉加载
    val finishLoadMore: EventLiveData<Boolean> = EventLiveData()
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

    //登录成功
    val loginEvent: EventLiveData<Boolean> = EventLiveData()
    /**
     * Same instance as loginEvent, as is refresh below, so observers of loginEvent, loginState and
     * refresh all get each login post.
     */
    val loginState get() = loginEvent
    val refresh get() = loginEvent
    //退出登录
    val logoutEvent: EventLiveData<Boolean> = EventLiveData()
    //账号被封 (JsonResponseInterceptor), shown as the freeze dialog
    val userBanned: EventLiveData<Boolean> = EventLiveData()
    /**
     * Alias of userBanned.
     */
    val freezeStatus get() = userBanned
    //用户信息已修改
    val userInfoChanged: EventLiveData<Boolean> = EventLiveData()
    //订单状态已变，刷新订单列表和详情
    val refreshOrderEvent: EventLiveData<Boolean> = EventLiveData()
    /**
     * refreshOrder and refreshEvent() both return refreshOrderEvent itself.
     */
    val refreshOrder get() = refreshOrderEvent
    fun refreshEvent() = refreshOrderEvent
    //密码已设置，关闭设置密码页
    val pwdSetEvent: EventLiveData<Boolean> = EventLiveData()
    /**
     * Alias of pwdSetEvent.
     */
    val finishSetPwdEvent get() = pwdSetEvent
    //同意隐私政策
    val policyAgreed: EventLiveData<Boolean> = EventLiveData()
    //切换首页tab
    val openTab: EventLiveData<Int> = EventLiveData()
    //搜索关键字
    val keywordEvent: EventLiveData<String> = EventLiveData()
    val sendMailSuccess: EventLiveData<Boolean> = EventLiveData()
    val updateEvent: EventLiveData<Boolean> = EventLiveData()
    val realNameAuthEvent: EventLiveData<Boolean> = EventLiveData()
    val eventLiveData: EventLiveData<Boolean> = EventLiveData()
    val buyerShowLoadEvent: EventLiveData<Boolean> = EventLiveData()
    val loadMoreNoticeEvent: EventLiveData<Boolean> = EventLiveData()
}
