package com.daltato.upload.entity

import androidx.annotation.Keep

/**
 * @description oss上传链接
 */
@Keep
data class OssUploadInfo(
    val uploadUrl: String?,
    val headers: Map<String, String>?,
    val formData: String?
)
