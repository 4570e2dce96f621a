/*
 * Request model for a call that passes the five shared fields to RecruitCallParamsModel and adds
 * tip flags, an algorithm id and a subscription.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

import com.daltato.data.net.daltato.OccUpdateV2

@Keep
class CallTelParamsModel(
    jobId : String? = null,
    scene : Int? = null,
    lookType : Int? = null,
    isPrivacy : Boolean? = null,
    occV2 : List<OccUpdateV2>? = null,

    val hasPopPrivacyTip : Boolean? = null,//是否弹出过隐私电话风险提示
    val notPopRealNumTip : Boolean? = null,//是否不弹出真实号码风险提示
    val algorithmId : String? = null,
    val subscribeItem: Subscribe? = null,
) : RecruitCallParamsModel(jobId, scene, lookType, isPrivacy, occV2) {
    /**
     * Nested holder for an optional push token id.
     */
    @Keep
    class Subscribe(
        val pushTokenId: String? = null,
    )
}
