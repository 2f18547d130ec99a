/*
 * Lists the upload destinations as enum constants, and the companion adds aliases named after the
 * screens that use them. An alias is the same enum value, not a copy, so HEAD == UPLOAD_HEAD_IMG
 * holds, and CHANNEL_AUTH and CHANNEL_AUTH_ICON both resolve to UPLOAD_AUTHENTICATION.
 */
package com.ht.httg.model.enmu

/**
 * 上传文件类型: each entry is one COS folder (see buildUploadPath).
 */
enum class UploadType {
    UPLOAD_HEAD_IMG,
    UPLOAD_BG_IMAGE,
    UPLOAD_BAO_GAO,
    UPLOAD_SANDBOX,
    UPLOAD_SANDBOX_MAP,
    UPLOAD_FAMILY_ALBUM,
    UPLOAD_AUTHENTICATION,
    UPLOAD_EDIT_AUTHENTICATION,
    UPLOAD_REPORT,
    UPLOAD_COMPAINT,
    UPLOAD_FEEDBACK,
    UPLOAD_CANCEL,
    UPLOAD_HIGH_CASE;

    // The screens name the same folders by their use.
    companion object {
        @JvmField val HEAD = UPLOAD_HEAD_IMG
        @JvmField val MODEL_HOME_BG = UPLOAD_BG_IMAGE
        @JvmField val REPORT = UPLOAD_BAO_GAO
        @JvmField val SEEDING_VIDEO = UPLOAD_SANDBOX
        @JvmField val MAIN_DETAIL_IMAGE = UPLOAD_SANDBOX_MAP
        @JvmField val CHANNEL_AUTH = UPLOAD_AUTHENTICATION
        @JvmField val CHANNEL_AUTH_ICON = UPLOAD_AUTHENTICATION
        @JvmField val ORDER_REPORT_IMAGE = UPLOAD_REPORT
        @JvmField val ORDER_APPEAL_IMAGE = UPLOAD_COMPAINT
        @JvmField val FEEDBACK_IMAGE = UPLOAD_FEEDBACK
        @JvmField val LOGOUT_APPLY_IMAGE = UPLOAD_CANCEL
        @JvmField val HIGH_LEVEL_APPLY_IMAGE = UPLOAD_HIGH_CASE
    }
}
