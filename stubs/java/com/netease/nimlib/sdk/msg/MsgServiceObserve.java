// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of message events.
 */
public class MsgServiceObserve {
    private final List<Observer<IMMessage>> revokeObservers = new ArrayList<>();

    /**
     * register true adds the observer, false removes it. The observers get each revoked message.
     */
    public void observeRevokeMessage(Observer<IMMessage> observer, boolean register) {
        if (register) {
            revokeObservers.add(observer);
        } else {
            revokeObservers.remove(observer);
        }
    }
}
