package com.ht.httg.ui.activity

import androidx.lifecycle.Observer
import com.ht.httg.model.bean.UserInfoResponse
import com.netease.nim.uikit.common.http.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Global Observer for handling the user's speech ban status.
 */
object UserInfoObserver: Observer<UserInfoResponse?> {
    override fun onChanged(userInfoResponse: UserInfoResponse?) {
        // Null info is ignored. Only the exact string "1" posts code 13, and no event is posted
        // for other values.
        if (userInfoResponse == null) return
        // Checks if user is forbidden from speaking
        if (userInfoResponse.forbid_speech.equals("1")) {
            // Post an event carrying the speech ban status
            EventBus.getDefault().postSticky(MessageEvent(13, userInfoResponse.forbid_speech))
        }
    }
}
