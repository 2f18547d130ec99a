// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the result code
// that RequestCallbackWrapper reports for a success.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final short RES_SUCCESS = 200;
}
