/*
 * Two nullable ids with no defaults, so both must be passed.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

@Keep
data class SetMidstOperationParamsModel constructor(
    val jobId: String?,
    val resourceConsumeId : String?,
)
