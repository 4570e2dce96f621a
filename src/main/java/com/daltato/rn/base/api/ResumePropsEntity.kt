/*
 * Carries resume parameters as one immutable value, where only resumeSubUuid is required,
 * specialArea defaults to "1" and every other field defaults to null.
 */
package com.daltato.rn.base.api

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the property
 * names stay as written at runtime.
 */
@Keep
data class ResumePropsEntity(
    val resumeId: String? = null,
    val resumeSubUuid: String,
    val specialArea: String = "1",

    /**
     * 投递来源
     */
    val source: String? = null,

    /**
     * 详情来源
     */
    val position: String? = null,

    val imGroupIndex: String? = null,

    val expenseId: String? = null,
    val isShowComplaint: Boolean? = null,

    val isFromChat : Boolean? = null,
    val isAutoLookTel : Boolean? = null,
    val isFormContactedList : Boolean? = null,
    val isFromPushContactedMe : Boolean? = null,

    val classIds: String? = null, // 工种ids
    val areaId: String? = null,  // 区域code
    val pagination: Int? = null,
    val pagination_location: Int? = null,
    val searchKey: String? = null,// 找人关键字
    val requestId: String? = null,
)
