package com.ht.httg.network.result

/**
 * listData defaults to a new empty list per instance; queryTimestamp is the only mutable field.
 */
data class ListDataUiState<out T>(
  val isSuccess: Boolean,                     // 请求是否成功
  val isRefresh : Boolean = false,            // 是否下拉刷新数据
  val isEmpty: Boolean = false,               // 是否查询为空
  val hasMore: Boolean = false,               // 是否还有下一页数据
  val isFirstEmpty : Boolean = false,         // 首次加载数据即为空
  val listData : List<@UnsafeVariance T> = arrayListOf(),           // 数据集合
  val errMessage : String = "",
  val noticeIds: ArrayList<String>? = null,
  val liveStatus: Int?= null,
  val totalNums: Int?= null,
  var queryTimestamp: Long?= null,
  val keepPosition: Boolean = false,            // 刷新后保持列表位置
) {
  val minAuditTime get() = queryTimestamp
  val otherList get() = noticeIds
}
