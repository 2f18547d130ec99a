/*
 * Holds a channel contact's WeChat id, description and phone number.
 */
package com.ht.httg.model.bean

data class ChannelContactResponse (
    val weixin: String,//微信号
    val desc: String,
    val phone: String, //电话号
)
