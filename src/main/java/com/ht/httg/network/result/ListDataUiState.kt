package com.ht.httg.network.result

/**
 * listData defaults to a new empty list per instance; min_audit_time is the only mutable field.
 */
data class ListDataUiState<out T>(
  val isSuccess: Boolean,                     // 请求是否成功
  val isRefresh : Boolean = false,            // 是否下拉刷新数据
  val isEmpty: Boolean = false,               // 是否查询为空
  val hasMore: Boolean = false,               // 是否还有下一页数据
  val isFirstEmpty : Boolean = false,         // 首次加载数据即为空
  val listData : List<@UnsafeVariance T> = arrayListOf(),           // 数据集合
  val errMessage : String = "",
  val other_list: ArrayList<String>? = null,
  val spec_id: Int?= null,
  val total_nums: Int?= null,
  var min_audit_time: Long?= null,
)
