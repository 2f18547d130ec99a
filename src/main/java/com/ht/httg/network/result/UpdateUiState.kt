package com.ht.httg.network.result

/**
 * The defaults describe a success with no data, position or error code.
 */
data class UpdateUiState<out T>(
  var isSuccess: Boolean = true,
  var data: @UnsafeVariance T? = null,
  var position: Int? = null,
  var errorMsg: String = "",
  var errorCode: Int? = null,
)
