package com.netease.nim.uikit.common.http;

/**
 * EventBus event between the IM part and the app: code says what happened, message carries its
 * text (an account, a JSON string, ...).
 */
public class MessageEvent {
    public final int code;
    public final String message;

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
