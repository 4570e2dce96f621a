/*
 * Pairs optional file upload parameters with optional remote upload data; both default to null.
 */
package com.daltato.upload.entity

import androidx.annotation.Keep

@Keep
data class DaltaToCloudRequestEntity(
  val fileInfo: FileUploadParam? = null,
  val remoteInfo: UploadEntity? = null
)
