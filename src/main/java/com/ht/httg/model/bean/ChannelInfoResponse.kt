/*
 * Carries a profile record in which every field is a nullable string. Counts such as fans_count
 * and like_count therefore arrive as text, must be parsed before any arithmetic, and any of them
 * may be absent.
 */
package com.ht.httg.model.bean

data class ChannelInfoResponse( val red_id: String?,
                                val head_url: String?,//头像
                                val nickname: String?,//昵称
                                val desc: String?, //个性签名
                                val ndiscovery: String?,
                                val fans_count: String?,//粉丝数
                                val like_count: String?,//获赞数
                                val collected_count: String?,//收藏
                                val user_sex: String?,//性别
                                val anchor_id: String?,
                                )
