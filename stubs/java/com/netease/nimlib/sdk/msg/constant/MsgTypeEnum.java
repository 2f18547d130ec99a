// Stand-in for the NetEase NIM SDK (com.netease.nimlib, not served at a usable version): the IM server
// can't be had, so login and messages are kept in this process.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Message kinds, each with the word shown for it.
 */
public enum MsgTypeEnum {
    undef("未知"),
    text("文本"),
    image("图片"),
    audio("语音"),
    video("视频"),
    location("位置"),
    file("文件"),
    notification("通知"),
    tip("提醒"),
    robot("机器人"),
    nrtc_netcall("音视频通话"),
    custom("自定义消息");

    private final String sendMessageTip;

    MsgTypeEnum(String sendMessageTip) {
        this.sendMessageTip = sendMessageTip;
    }

    public String getSendMessageTip() {
        return sendMessageTip;
    }
}
