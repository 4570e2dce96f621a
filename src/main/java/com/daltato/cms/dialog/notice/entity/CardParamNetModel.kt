/*
 * Carries four nullable push task, plan, user and category strings, copied in the same order into
 * a CardParamEntity.
 */
package com.daltato.cms.dialog.notice.entity

import androidx.annotation.Keep
import com.daltato.model.cms.notice.CardParamEntity

@Keep
data class CardParamNetModel(
    val pushTaskId: String?,
    val pushPlanId: String?,
    val userId: String?,
    val taskCategory: String?
){
    fun asEntity()= CardParamEntity(pushTaskId,pushPlanId,userId,taskCategory)
}
