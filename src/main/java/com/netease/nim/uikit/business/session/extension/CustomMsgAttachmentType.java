/*
 * Integer codes passed to CustomMsgAttachment's constructor to tag each attachment subclass.
 */
package com.netease.nim.uikit.business.session.extension;

public interface CustomMsgAttachmentType {
    int Card = 0;//卡片
    int TransferAccounts = 1;//转账
}
