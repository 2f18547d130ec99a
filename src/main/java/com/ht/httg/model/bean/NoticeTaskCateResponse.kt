/*
 * Category entry whose mutable isSelect flag starts false and can change after construction.
 */
package com.ht.httg.model.bean

data class NoticeTaskCateResponse(
    val cate_name: String,
    val id: String,
    val cate_icon: String,
   var isSelect:Boolean=false
)
