package com.ht.httg.ext

import com.ht.httg.model.bean.Comment

/**
 * 将评论列表中每条评论的 `id` 以 [split] 分隔的形式拼接成一个字符串，末尾不带分隔符。
 *
 * @receiver `List<Comment>?`
 * @return `String` 以 [split] 分隔的所有评论 ID
 */
fun List<Comment>?.joinCommentIds(split: String): String {
    // 若列表为 null 或空，直接返回一个空字符串
    if (this.isNullOrEmpty()) return ""

    // For ids 1, 2, 3 and split ",", the result is "1,2,3".
    return buildString {
        this@joinCommentIds.forEachIndexed { index, comment ->
            // 在每个 ID 之后追加分隔符（最后一个除外）
            append(comment.id)
            if (index != this@joinCommentIds.size - 1) {
                append(split)
            }
        }
    }
}

/**
 * 根据给定的 [tag]，找到第一个匹配的 Comment；
 * 若列表或 [tag] 为空或未找到，则返回 `null`。
 */
fun List<Comment>?.findCommentByTag(tag: String?): Comment? {
    // An empty tag counts as absent, so comments whose tag is "" are never returned.
    if (this.isNullOrEmpty() || tag.isNullOrEmpty()) return null
    return this.firstOrNull { it.tag == tag }
}
