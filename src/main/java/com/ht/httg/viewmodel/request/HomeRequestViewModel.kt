/*
 * Holds one MutableLiveData of UpdateUiState for each home-screen backend request, and each load
 * method hands d an apiService call plus two blocks: one stores the response with isSuccess = true
 * and the other stores errorMsg with isSuccess = false. Several success blocks also post an
 * EventBus MessageEvent with a numeric code and a string payload, so listeners that do not observe
 * this view model still get the outcome. Remark results are copied into SessionHelper, and area
 * lists into PrefStore. The yxToken in PrefStore is only read here; loadYXToken publishes its
 * token to LiveData and never stores it.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.AddressInfoResponse
import com.ht.httg.model.bean.AppVersionResponse
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.model.bean.ChatTipTextResponse
import com.ht.httg.model.bean.InviteOrderStatusResponse
import com.ht.httg.model.bean.NoticeCardInfoResponse
import com.ht.httg.model.bean.NoticeDialogInfoResponse
import com.ht.httg.model.bean.QuickMessageWordResponse
import com.ht.httg.model.bean.YXTokenResponse
import com.ht.httg.model.bean.YXUserRemarkResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import com.netease.nim.uikit.business.session.viewholder.SessionHelper
import com.netease.nim.uikit.common.http.MessageEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d
import me.hgj.jetpackmvvm.ext.util.a
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 描述	    ：首页 请求Viewmodel
 */
class HomeRequestViewModel : BaseViewModel() {

    //前置通知卡片接口返回
    var noticeCardInfo = MutableLiveData<UpdateUiState<NoticeCardInfoResponse>>()


    //版本更新接口返回
    var appVersion = MutableLiveData<UpdateUiState<AppVersionResponse>>()


    //首页弹窗接口返回
    var noticeDialog =
        MutableLiveData<UpdateUiState<NoticeDialogInfoResponse>>()

    /**
     * Outcome of checkInviteStatus; the same outcome is also posted as a JSON string with event
     * code 17.
     */
    var inviteOrderStatus = MutableLiveData<UpdateUiState<InviteOrderStatusResponse>>()


    //默认地址接口返回
    var addressInfo = MutableLiveData<UpdateUiState<AddressInfoResponse>>()


    /**
     * Quick-message words; a successful response is also posted with event code 21.
     */
    var quickMessageWordResult =
        MutableLiveData<UpdateUiState<QuickMessageWordResponse>>()


    //聊天提示语接口返回
    var chatTipText = MutableLiveData<UpdateUiState<ChatTipTextResponse>>()


    /**
     * Result of checkMsgSec; the data has no fixed type.
     */
    var sendMessageResult = MutableLiveData<UpdateUiState<Any?>>()


    /**
     * Full remark list for the current account; each entry is also cached in SessionHelper before
     * this is set.
     */
    var userRemarks =
        MutableLiveData<UpdateUiState<List<YXUserRemarkResponse>>>()


    //修改备注
    var updateRemarkResult = MutableLiveData<UpdateUiState<Any?>>()


    //地区列表
    var areaDataResult = MutableLiveData<UpdateUiState<List<AreaResponse>>>()


    //网易云信 Token
    var yxToken = MutableLiveData<UpdateUiState<YXTokenResponse>>()


    /**
     * 卖方页面前置通知卡片信息
     */
    fun loadSellerNoticeCard(sellerId: String) {
        d({ apiService.getQuickMessageOrder(sellerId) }, {
            noticeCardInfo.value = UpdateUiState(isSuccess = true, data = it)
            // The whole response is serialized with Gson as the code 12 payload, so listeners get
            // every field and not just a summary.
            EventBus.getDefault().post(MessageEvent(12, Gson().toJson(it)))
        }, {
            // Failure keeps data null, so observers must check isSuccess before reading data.
            noticeCardInfo.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        }
        )
    }

    fun loadAppVersion() {
        d({ apiService.getAppVersion() }, {
            appVersion.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            appVersion.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        }
        )
    }

    /**
     * 网易云信 Token
     */
    fun loadYXToken() {
        d({ apiService.getYxToken() }, {
            yxToken.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            yxToken.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        }
        )
    }

    /**
     * 首页弹窗接口
     */
    fun loadNoticeDialog() {
        d({ apiService.getNoticeDialogInfo() }, {
            noticeDialog.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            noticeDialog.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        }
        )
    }

    /**
     * 检查协商是否成功
     */
    fun loadInviteOrderStatus(order_id:String) {
        d({ apiService.checkInviteStatus(order_id) }, {
            inviteOrderStatus.value = UpdateUiState(isSuccess = true, data = it)

            val data = JSONObject()
            data.put("order_id",order_id)
            data.put("invite_status",it.invite_status)
            // The payload is built by hand, e.g. order_id "A1" with invite_status taken from the
            // response gives {"order_id":"A1","invite_status":...}, and is posted under code 17.
            EventBus.getDefault().post(MessageEvent(17, data.toString()))
        }, {
            inviteOrderStatus.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)

            val data = JSONObject()
            data.put("order_id",order_id)
            // The failure case posts under the same code 17 with the literal "error" as
            // invite_status and the error text under "message", so one listener handles both
            // outcomes by reading invite_status.
            data.put("invite_status", "error")
            data.put("message",it.errorMsg)
            EventBus.getDefault().post(MessageEvent(17, data.toString()))
        }
        )
    }

    /**
     * 获取默认地址
     */
    fun loadDefaultAddress() {
        d({ apiService.getDefaultAddress() }, {
            addressInfo.value = UpdateUiState(isSuccess = true, data = it)
            // Only the addr_info field is posted under code 19, not the whole response.
            EventBus.getDefault().post(MessageEvent(19, it.addr_info))
        }, {
            addressInfo.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        }
        )
    }

    /**
     * 快捷用语
     */
    fun loadQuickMessageWord() {
        d({ apiService.getQuickMessageWord() }, {
            quickMessageWordResult.value = UpdateUiState(isSuccess = true, data = it)
            EventBus.getDefault().post(MessageEvent(21, a(it)))
        }, {
            quickMessageWordResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        }
        )
    }

    fun loadChatTipText() {
        d(
            return_value@{ apiService.getLtTips() },
            return_value@{
                chatTipText.value = UpdateUiState(true, it)
            },
            return_value@{
                chatTipText.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }

    fun loadAllUserRemarks() {
        d(
            return_value@{
                // If PrefStore has no yxToken, ?. yields null and that null accid is passed to the
                // API as it is.
                apiService.getAllUserRemark(PrefStore.instance.yxToken?.accid)
            },
            return_value@{
                //缓存用户备注
                for (bean in it) {
                    // Each remark is written to SessionHelper before userRemarks is set, so an
                    // observer that reads SessionHelper on this update already sees the new
                    // nicknames. Duplicate remark_accid entries leave the last one's nick.
                    SessionHelper.setUserRemark(bean.remark_accid, bean.remark_nick)
                }
                userRemarks.value = UpdateUiState(isSuccess = true, data = it)
            },
            return_value@{
                userRemarks.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }

    fun updateRemark(account: String, remark: String) {
        d(
            return_value@ {
                apiService.saveRemarkNick(
                    PrefStore.instance.yxToken?.accid,
                    account,
                    remark
                )
            },
            return_value@ {
                // The local cache is updated before the code 23 event carrying the account is
                // posted, so a listener that looks up the remark on that event reads the new
                // value.
                SessionHelper.setUserRemark(account, remark)
                //通知更新备注
                EventBus.getDefault().post(MessageEvent(23, account))
                updateRemarkResult.value = UpdateUiState(true, it)
            },
            return_value@ {
                updateRemarkResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
            }
        )
    }


    /**
     * 获取地区列表
     */
    fun loadAreaData() {
        d({ apiService.getArea() }, {
            // The fresh list is saved first, so a later failed call can fall back to it.
            PrefStore.instance.saveAreaList(it)
            areaDataResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // On failure, data is whatever PrefStore.areaList holds, which may be a list saved by
            // an earlier success. So isSuccess = false can still carry usable data.
            areaDataResult.value = UpdateUiState(isSuccess = false, data = PrefStore.instance.areaList,errorMsg = it.errorMsg)
        })
    }

    fun sendMessage(message: String) {
        d(
            return_value@ {
                // Only checkMsgSec is called; the check result goes into sendMessageResult, and
                // this method sends nothing else itself.
                apiService.checkMsgSec(message)
            },
            return_value@ {
                sendMessageResult.value = UpdateUiState(true, it)
            },
            return_value@ {
                sendMessageResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }
}
