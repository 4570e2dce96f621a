package com.daltato.cms.dialog.net

import androidx.annotation.Keep

/**
 * 和cms返回的json结构一致
 */
@Keep
data class DialogConfigNetModel(
    val popCode: String?,
    val popRank: Int?,
    val popType: Int?,
    val pageCode: String?,

    val resourceType: Int?,
    val resourceSubType: Int?,
    val resourceCode: String?,
    val businessDetail: BusinessDialogConfigNetModel?,
    val activityDetail: ActivityDialogConfigNetModel?
)
