package com.ht.httg.model.bean

/*支付宝实名查询*/
data class ZfbRealNameStatusResponse(
    val status: Int,
    val msg: String
)
