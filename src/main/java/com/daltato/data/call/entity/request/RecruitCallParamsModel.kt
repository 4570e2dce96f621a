/*
 * Sealed base holding five optional call fields; its direct subclasses must be in this package and
 * module.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

import com.daltato.data.net.daltato.OccUpdateV2

@Keep
sealed class RecruitCallParamsModel(
    val jobId : String? = null,
    val scene : Int? = null,
    val lookType : Int? = null,
    val isPrivacy : Boolean? = null,
    val occV2 : List<OccUpdateV2>? = null,
)
