/*
 * Post-call dialog data extending BaseData; its getters turn codes into Boolean flags on every
 * read.
 */
package com.daltato.common.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * shouldShow needs call_type to be the string "1" and show_popup the integer 1. A null in either
 * field gives false, as a null info_type or is_collect does for calledBoss and noCollect.
 */
@Keep
data class VirtualCallAfterDalogInfoEntity(
    var content: String? = null,
    var info_id: String? = null,
    /** 1 个人用户
     *  0 企业用户
     *  */
    var info_type: Int? = null,
    /** 1 收藏
     *  0 未收藏*/
    var is_collect: Int? = null,
    /** 1 是
     * 0 否*/
    var show_popup: Int? = null,
    var tel: String? = null,
    var resume_uuid: String? = null,
    var call_type: String? = null,
    var jobPopv1: String? = null,
    var jobPopv2: String? = null,
) : BaseData() {
    // 是否被招工企业呼叫
    val calledBoss get() = info_type == 1

    // 未收藏
    val noCollect get() = is_collect == 0

    // 是否应该展示
    val shouldShow get() = call_type == "1" && show_popup == 1

    // 隐私通话方案二，先授权拷贝弹窗，未收藏放在通话结束，已收藏操作通话后
    val popV1 get() = jobPopv1 == "1"

    // 隐私通话方案三，未收藏放在通话结束，已收藏操作通话后，拨打前未获取足够的积分, 通话结束后弹窗
    val popV2 get() = jobPopv2 == "1"
}
