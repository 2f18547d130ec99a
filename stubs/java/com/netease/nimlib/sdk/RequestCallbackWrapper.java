// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk;

/**
 * Folds the three outcomes into one onResult(code, result, exception); code 200 is success.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(200, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}
