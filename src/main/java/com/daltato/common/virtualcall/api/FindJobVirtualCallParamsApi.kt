/*
 * Request body for a job-search virtual call; only resume_uuid, fromFactory and the inherited
 * look_is_ended reach the JSON, while resumeId and isImCall are transient.
 */
package com.daltato.common.virtualcall.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FindJobVirtualCallParamsApi(
    callPoint: Int,
    @SerializedName("resume_uuid")
    val resumeUuid: String,
    /** 简历id */
    @Transient
    var resumeId: String? = null,
    /** 是否主动IM联系 */
    @Transient
    val isImCall: Boolean = false,
    var fromFactory: Boolean = false
) : VirtualCallParamsApi(callPoint)
