/*
 * Sends profile edits, background and avatar saves, and a model home-page fetch to the API
 * service, each through d with three lambdas: one making the call, one posting a success
 * UpdateUiState, and one posting a failure state that carries it.errorMsg. Each kind of request
 * writes to its own MutableLiveData, so an observer of one field sees only that request's
 * outcomes. The methods share no state beyond these fields and need no call order.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.ModelMainInfoResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class UserInfoRequestViewModel : BaseViewModel() {
    /**
     * Written by both branches of editUserInfo, so observers cannot tell whether the full or the
     * simple save endpoint was used.
     */
    val userInfoResult = MutableLiveData<UpdateUiState<Any>>()
    val userWxInfoResult = MutableLiveData<UpdateUiState<Any>>()
    /**
     * bgResult and headResult carry the URL the caller passed in, not data returned by the server.
     */
    val bgResult = MutableLiveData<UpdateUiState<String>>()
    val headResult = MutableLiveData<UpdateUiState<String>>()

    //获取模特主页信息
    val modelInfoResult = MutableLiveData<UpdateUiState<ModelMainInfoResponse>>()

    fun editUserInfo(
        headIcon: String,
        bg: String,
        nickName: String,
        autograph: String,
        phone: String?,
        weixin: String,
        provinceId: String,
        cityId: String,
        areaId: String?,
        height: String,
        weight: String,
        coat: String,
        trousers: String,
        shoes: String,
        cups: String?
    ) {
        // Picks the endpoint: all three location ids must be present. For example, provinceId
        // "11", cityId "1101" and areaId null fail this check, so the simple save runs and the
        // province and city are not sent at all.
        if (provinceId.isNotEmpty() && cityId.isNotEmpty() && !areaId.isNullOrEmpty()) {
            d(
                {
                    // The isNullOrEmpty check above guarantees areaId is non-null here, while
                    // phone and cups may still be null.
                    getApiService().saveMyDetailFull(
                        headIcon,
                        bg,
                        nickName,
                        autograph,
                        phone,
                        weixin,
                        provinceId,
                        cityId,
                        areaId,
                        height,
                        weight,
                        coat,
                        trousers,
                        shoes,
                        cups
                    )
                }, {
                    userInfoResult.value = UpdateUiState(isSuccess = true, data = it)
                }, {
                    userInfoResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
                }
            )
        } else {
            d(
                {
                    // Same fields as the full save except provinceId, cityId and areaId, which are
                    // dropped.
                    getApiService().saveMyDetailSimple(
                        headIcon,
                        bg,
                        nickName,
                        autograph,
                        phone,
                        weixin,
                        height,
                        weight,
                        coat,
                        trousers,
                        shoes,
                        cups
                    )
                }, {
                    userInfoResult.value = UpdateUiState(isSuccess = true, data = it)
                }, {
                    userInfoResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
                }
            )
        }
    }

    fun editUserWxInfo(headIco: String, bgCover: String, nickName: String, autograph: String) {
        d(
            { getApiService().updateUserInfo(headIco, bgCover, nickName, autograph) }, {
                userWxInfoResult.value = UpdateUiState(isSuccess = true, data = it)
            }, {
                userWxInfoResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }

    /**
    获取模特主页信息
     */
    fun getModelInfo() {
        d(
            { getApiService().getModelMainInfo() }, {
                modelInfoResult.value = UpdateUiState(isSuccess = true, data = it)
            }, {
                // The failure state sets data to null explicitly, so observers must check
                // isSuccess before reading data.
                modelInfoResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
            }
        )
    }

    /**
     * 保存主页背景图信息
     */
    fun saveUserBg(bgUrl: String) {
        d(
            { getApiService().saveUserBg(bgUrl) }, {
                // On success the stored data is bgUrl itself, and the API's returned value is
                // ignored.
                bgResult.value = UpdateUiState(true, data = bgUrl)
            }, {
                bgResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
            })
    }

    /**
     * 保存主页头像图信息
     */
    fun saveUserHead(headUrl: String) {
        d(
            { getApiService().saveUserHead(headUrl) }, {
                // As with the background, the state echoes headUrl rather than anything from the
                // response.
                headResult.value = UpdateUiState(true, data = headUrl)
            }, {
                headResult.value = UpdateUiState(false, "", errorMsg = it.errorMsg)
            })
    }
}
