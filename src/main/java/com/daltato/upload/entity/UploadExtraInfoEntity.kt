/*
 * Holds a nullable access URL and two optional OssUploadInfo values, one for the watermark.
 */
package com.daltato.upload.entity

import androidx.annotation.Keep

@Keep
data class UploadExtraInfoEntity(
  val accessUrl: String?,
  val uploadUrlInfo: OssUploadInfo? = null,
  val watermarkUploadUrlInfo: OssUploadInfo? = null
)
