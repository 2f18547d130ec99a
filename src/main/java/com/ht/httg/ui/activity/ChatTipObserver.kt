package com.ht.httg.ui.activity

import androidx.lifecycle.Observer
import com.ht.httg.model.bean.ChatTipTextResponse
import com.ht.httg.network.result.UpdateUiState
import com.netease.nim.uikit.business.session.viewholder.SessionHelper

/**
 * Global Observer for updating [SessionHelper.chatTip] memory cache when chat tip text API call completes.
 */
object ChatTipObserver: Observer<UpdateUiState<ChatTipTextResponse?>> {
    override fun onChanged(result: UpdateUiState<ChatTipTextResponse?>) {
        // A failed request keeps the previously cached tip. Literal backslash-n pairs in the
        // content become real line breaks.
        if (!result.isSuccess) return
        // Update the global chat tip message string, replacing escaped newlines
        SessionHelper.chatTip = result?.data?.content?.replace("\\n", "\n")
    }
}
