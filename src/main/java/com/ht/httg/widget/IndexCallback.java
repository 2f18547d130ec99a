package com.ht.httg.widget;

public interface IndexCallback {
    /**
     * Receives a position index whose meaning the caller defines.
     */
    void onIndex(int pos);
}
