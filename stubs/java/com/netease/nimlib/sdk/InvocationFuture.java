// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk;

/**
 * The outcome of a service call. The call is done when this is returned, so setCallback reports at
 * once, on the caller's thread.
 */
public class InvocationFuture<T> {
    private final T result;
    private final int code;

    private InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(result, 200);
    }

    public static <T> InvocationFuture<T> failed(int code) {
        return new InvocationFuture<>(null, code);
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
