package com.ht.httg.model.enmu

/**
 * 分享方式: to WeChat, as an image, a link, an image with a link, or without a link.
 */
enum class ShareType {
    WX,
    IMG,
    LINK,
    IMG_LINK,
    WITHOUT_LINK
}
