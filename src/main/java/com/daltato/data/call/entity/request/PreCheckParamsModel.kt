/*
 * Pre-check request model: the five shared call fields go straight to RecruitCallParamsModel, and
 * four optional per-day check fields are added, each null by default.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

import com.daltato.data.net.daltato.OccUpdateV2

@Keep
class PreCheckParamsModel(
    jobId : String? = null,
    scene : Int? = null,
    lookType : Int? = null,
    isPrivacy : Boolean? = null,
    occV2 : List<OccUpdateV2>? = null,
    //checkInfo
    val todayCallNum: Int?=null,//当天联系个数
    val hasPopRefundTip: Boolean?=null,//当天是否弹出过退款提示
    val hasPopPayTip: Boolean?=null,//当天是否弹出 过 风险提示
    val notPopToday:Boolean?=null,//当天是否不弹出风险提示
): RecruitCallParamsModel(jobId,scene,lookType,isPrivacy,occV2)
