/*
 * Immutable parameters describing a rating comment's target, content type, source, contact and
 * page; every field defaults to null, so callers may pass only some.
 */
package com.daltato.model.rating.rating

import androidx.annotation.Keep

@Keep
data class TargetRatingParamsModel(
    val commentTargetType: String? = null,
    val commentContentType: String? = null,
    val commentSourceType: String? = null,
    val commentTargetId: String? = null,
    val commentContactId: String? = null,
    val pageName: String? = null
)
