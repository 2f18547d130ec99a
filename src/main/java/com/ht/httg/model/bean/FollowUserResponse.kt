package com.ht.httg.model.bean

// send_order_num	string	接单量
// mt_age	年龄
// user_id	用户id
// follow_id	string 粉丝 id
// province	string	地域
// mt_name	string	真人昵称
// id	string	真人id
// has_follow	string	是否已关注

data class FollowUserResponse(val id: String,
                              val mt_name: String,
                              val head_ico: String,
                              val send_order_num: String,
                              val mt_sex: String,
                              val province: String,
                              val mt_age: String?,
                              val user_id: String,
                              val follow_id: String,
                              var has_follow: String
)
