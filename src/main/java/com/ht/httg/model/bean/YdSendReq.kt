package com.ht.httg.model.bean

/*易达下单*/
data class YdSendReq(
    var orderId: String,
    var yId: String,
    var channelId: String,
    var channelName: String,
    var deliveryBusiness: String,
    var deliveryType: String,
    var sender: SenderOrReceiveBean?,
    var receive: SenderOrReceiveBean?,
    var weight: String,//单位：公斤
    var goodsName: String,
    var vloumLong: String?,//长,单位：厘米
    var vloumWidth: String?,//宽,单位：厘米
    var vloumHeight: String?,//高,单位：厘米
    var guarantee: Int,
    var guaranteeAmount: String,
    var pickUpStartTime: String,
    var pickUpEndTime: String,
    var pickRemark: String
)
