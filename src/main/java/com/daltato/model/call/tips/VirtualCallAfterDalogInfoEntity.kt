/*
 * Carries details of the previous call and derives boolean flags from its string codes and
 * nullable fields, treating null as false.
 */
package com.daltato.model.call.tips

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class VirtualCallAfterDalogInfoEntity(
    //上一个拨打电话状态。1：接通；0：未接通
    val callType:String? = null,
    //身份：1：老板，0：工人
    val infoType:String? = null,
    val tel:String? = null,
    //老板id
    val infoId:String? = null,
    //工人是否收藏老板
    val isCollect:Boolean? = null,
    //工人-行业匹配弹窗
    val jobPopv1:Boolean? = null,
    //工人-突出您的核心优势弹窗
    val jobPopv2:Boolean? = null,
    val caller: DialogInfo? = null
): BaseData(){

    /**
     * True only when the last call connected ("1") and caller.show is true; a null caller gives
     * false.
     */
    val shouldShow: Boolean
        get() = callType == "1" && caller?.show == true

    /**
     * Returns an empty string when caller or its content is null.
     */
    fun getContent(): String = caller?.content.orEmpty()

    val calledBoss: Boolean
        get() = infoType == "1"

    /**
     * A null isCollect counts as not collected.
     */
    val noCollect: Boolean
        get() = isCollect != true

    val popV1: Boolean
        get() = jobPopv1 == true
    val popV2: Boolean
        get() = jobPopv2 == true
}
