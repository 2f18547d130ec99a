package com.ht.httg.network.result

/**
 * The defaults describe a success with no data, position or error code.
 */
data class UpdateUiState<out T>(
  @get:JvmName("isSuccessValue") var isSuccess: Boolean = true,
  var data: @UnsafeVariance T? = null,
  var position: Int? = null,
  @get:JvmName("errorMsgValue") var errorMsg: String = "",
  var errorCode: Int? = null,
) {
  // Some screens read the flag and the message in getter form.
  fun isSuccess(): Boolean = isSuccess
  fun getErrorMsg(): String = errorMsg
}
