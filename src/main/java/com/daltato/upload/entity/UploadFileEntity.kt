package com.daltato.upload.entity

import androidx.annotation.Keep

/**
 * Answer of the upload PUT to uploadUrlInfo.uploadUrl: where the stored file is served.
 */
@Keep
data class UploadFileEntity(
    val url: String? = null,
    val size: Long? = null
)
