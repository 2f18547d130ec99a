package com.ht.httg.model.enmu

/**
 * 举报 (REPORT) or 反馈 (COUPLE).
 */
enum class FeedbackType {
    REPORT,
    COUPLE
}
