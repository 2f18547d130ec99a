package com.ht.httg.ui.activity

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.YXTokenResponse
import com.ht.httg.network.result.UpdateUiState
import com.netease.nim.uikit.AppCache
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.http.MessageEvent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import org.greenrobot.eventbus.EventBus

/**
 * Global Observer for handling Netease NIM Login after successfully retrieving the token.
 */
object LoginTokenObserver : Observer<UpdateUiState<YXTokenResponse?>> {
    override fun onChanged(result: UpdateUiState<YXTokenResponse?>) {
        // On failure nothing is saved and no login is attempted.
        if (!result.isSuccess) return
        PrefStore.saveYxToken(result.data)
        // Log in to NIM server SDK
        val info = LoginInfo(result.data?.accid, result.data?.token)
        // The local cache is opened for the account before login is called.
        NIMClient.getService(AuthService::class.java).openLocalCache(info.account)
        NIMClient.getService(AuthService::class.java).login(info)
            .setCallback(LoginRequestCallback())

        // AppCache and NimUIKit get the account immediately, without waiting for the login result.
        // The callback below only logs, so code 10 is posted whatever the outcome.
        AppCache.setAccount(result.data?.accid)
        NimUIKit.setAccount(result.data?.accid)

        // Post an event to notify other components that the NIM account is set
        EventBus.getDefault().post(MessageEvent(10, ""))
    }

    /**
     * Callback for NIM SDK Login Request execution results.
     */
    class LoginRequestCallback : RequestCallback<LoginInfo?> {
        override fun onSuccess(loginInfo: LoginInfo?) {
            LogUtils.i("NIMClient:AuthService.login:onSuccess" + loginInfo?.toString())
        }

        override fun onException(throwable: Throwable?) {
            LogUtils.i("NIMClient:AuthService.login:onException" + throwable?.toString())
        }

        override fun onFailed(i: Int) {
            LogUtils.i("NIMClient:AuthService.login:onFailed$i")
        }
    }
}
