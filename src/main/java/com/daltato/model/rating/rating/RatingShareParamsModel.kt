/*
 * Immutable holder for sharing a rating detail: share page, path and detail id, plus a generated
 * image's title and subtitle, all nullable.
 */
package com.daltato.model.rating.rating

import androidx.annotation.Keep

@Keep
data class RatingShareParamsModel(val sharePage: String?,
                                  val sharePath: String?,
                                  val detailId: String?,
                                  val generateImgTitle: String?,
                                  val generateImgSubTitle: String?)
