/*
 * Bundles two required UploadEntity values: a main resource and a related one.
 */
package com.daltato.upload.entity

import androidx.annotation.Keep

@Keep
data class UploadWaterMarkImgEntity(
  val res: UploadEntity,
  val relateRes: UploadEntity
)
