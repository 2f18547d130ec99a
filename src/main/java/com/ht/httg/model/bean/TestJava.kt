/*
 * test builds a local anonymous RequestCallback<Void> whose onSuccess, onFailed and onException
 * bodies are all empty.
 */
package com.ht.httg.model.bean

import com.netease.nimlib.sdk.RequestCallback

class TestJava {


    fun test() {
        val callback = object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
            }

            override fun onFailed(code: Int) {
            }

            override fun onException(exception: Throwable) {
            }
        }
    }
}
