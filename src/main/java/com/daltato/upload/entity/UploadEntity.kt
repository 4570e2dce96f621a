/*
 * Holds one upload result: resource id, URL and extra info, all nullable.
 */
package com.daltato.upload.entity

import androidx.annotation.Keep

@Keep
data class UploadEntity(
    val resourceId: String?,
    val url: String?,
    val extraInfo: UploadExtraInfoEntity?
)
