/*
 * Holds a batch upload result as a list of UploadEntity items, which may be null.
 */
package com.daltato.upload.entity

import androidx.annotation.Keep

@Keep
data class UploadBatchEntity(
    val processResultList: List<UploadEntity>?
)
