/*
 * Wraps a non-null list of UploadRequestEntity items to send as one batch.
 */
package com.daltato.upload.entity

import androidx.annotation.Keep

@Keep
data class UploadBatchRequestEntity(
    val processEntityList: List<UploadRequestEntity>
)
