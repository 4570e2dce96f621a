/*
 * Pairs two required UploadRequestEntity values: a main request and its related request.
 */
package com.daltato.upload.entity

import androidx.annotation.Keep

@Keep
data class UploadWmImgRequestEntity(
  val req: UploadRequestEntity,
  val relateReq: UploadRequestEntity
)
