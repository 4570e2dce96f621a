/*
 * Nullable record pairing a popup's code, rank and type with page, resource and location codes.
 */
package com.daltato.cms.dialog.entity

import androidx.annotation.Keep

@Keep
data class DialogConfigPointEntity(
  val popCode: String?,
  val popRank: Int?,
  val popType: Int?,
  val pageCode: String?,
  val resourceType: Int?,
  val resourceSubType: Int?,
  val resourceCode: String?,
  val locationCode: String?
)
