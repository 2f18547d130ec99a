package com.ht.httg.model.bean

/**
 * The Alipay payV2 result map: "resultStatus" ("9000" = paid), "result" (the signed text to check
 * on the server) and "memo".
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
