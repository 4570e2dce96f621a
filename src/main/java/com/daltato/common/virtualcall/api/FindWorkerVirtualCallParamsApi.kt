/*
 * Request body for contacting a job poster; it passes "0" as look_is_ended instead of the base
 * default "1", and its many nullable extras default to null. The JSON key special_type carries
 * freeType, while the separate specialType property goes out under its own name.
 */
package com.daltato.common.virtualcall.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.OccUpdateV2

@Keep
class FindWorkerVirtualCallParamsApi(
    callPoint: Int,
    @SerializedName("id")
    val jobId: String,
    /** 来源页(1: 找零工详情列表或详情, 2: im单点联系, 3: 讲师模块电话联系, 4: im消息框内联系, 5: 百事通im联系, 6: 全新IM联系, 7:网页端) */
    @SerializedName("source_page")
    val sourcePage: String? = null,
    /** 是否主动IM联系 */
    @Transient
    val isImCall: Boolean = false,
    /** 是否是特殊规则, 1:外招老板邀约候选人 */
    @SerializedName("special_type")
    val freeType: String? = null,
    //是否是po,1:是 p0详情联系老板
    val specialType: String? = null,
    /** true:付费++再次查看,false:引导 */
    val choosePay: Boolean? = null,
    /** 	15:新vip弹窗再次查看 */
    val fromPage: String? = null,
    /** 推送过来联系老板的查看pushTokenId */
    val pushTokenId: String? = null,
    val labelId: String? = null,
    val factoryFree: Boolean? = null,
    // 是否是再次查看
    val isLooked: Boolean? = null,
    val paymentTipsPop: Boolean? = null,
    val occV2: List<OccUpdateV2>? = null
) : VirtualCallParamsApi(callPoint, "0")
