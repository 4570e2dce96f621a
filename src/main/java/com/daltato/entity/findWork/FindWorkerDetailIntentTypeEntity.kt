/*
 * Immutable record of a special type and a job ID, plus list time, pagination, request and
 * location fields that default to null.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep

@Keep
data class FindWorkerDetailIntentTypeEntity(
    val specialType: String?,
    val jobId: String?,
    val listTime: String? = null,
    val pagination: String? = null,
    val pagination_location: String? = null,
    val request_id: String? = null,
    val location_id: String? = null
)
