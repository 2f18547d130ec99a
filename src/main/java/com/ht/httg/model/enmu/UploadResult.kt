package com.ht.httg.model.enmu

/**
 * State of a file (or a batch of files) being uploaded.
 */
enum class UploadResult {
    UPLOADING,
    FAILED,
    SUCCESS
}
