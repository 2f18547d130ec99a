/*
 * Plain data holder whose snake_case property names match the JSON keys; all are strings except
 * update_time, which is typed Any.
 */
package com.ht.httg.model.bean

data class MsgNoticeSetResponse(
    val add_time: String,
    val frequency: String,
    val id: String,
    val sms_switch: String,
    val tz_etime: String,
    val tz_phone1: String,
    val tz_stime: String,
    val tz_type: String,
    val update_time: Any,
    val user_id: String
)
