package com.netease.nim.uikit.business.session.extension;

import java.io.Serializable;

/**
 * Serializable message record. Per the field notes, a message is identified by sessionId plus
 * idServer, or by sessionId plus idClient for outgoing messages. time and idServer are 0 when
 * unset.
 */
public class SessionMessageBean implements Serializable{
    public String userUpdateTime;
    public String sessionId;// 会话id username
    public String target;//本机id  downUsername
    public String scene;
    public String from;
    public String to;
    public String fromNick;
    public String fromClientType;
    public String fromDeviceId;
    public String text;//信息内容
    public String type;//文本类型
    public long time;//时间戳
    public String status;//消息状态
    public String idClient;//客户端消息id 用于消息去重和消息排序，
    public String flow;//消息流向，出 或 入 ；（目前仅会话消息有该字段）
    public long idServer;//服务器消息id  消息唯一标识：使用 sessionId + idServer ；或 sessionId + idClient （出流向消息）
    public String isLastRead;
    public String showTime;
    public String avatar;
    public String fileUrl;
    public int fileWidth;
    public int fileHeight;
    public String order_id;
}
