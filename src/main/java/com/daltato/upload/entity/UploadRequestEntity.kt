/*
 * Describes one upload request. Only entryId, type and format are required; the rest default to
 * null, except processType, which defaults to 4. albumType and busId can still be reassigned after
 * construction.
 */
package com.daltato.upload.entity

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class UploadRequestEntity(
  val entryId: Int,
  val type: Int,
  val format: String,
  val processType: Int = 4,
  val takeTime: String? = null,
  val videoTime: Int? = null,
  val city: String? = null,
  val address: String? = null,
  val wmId: Int? = null,
  val wmcInfo: JsonObject? = null,
  val uid: String? = null,
  var albumType: Int? = null,
  var busId: String? = null,

  val httpMethod: String? = null,
  val extraInfo: JsonObject? = null

)
