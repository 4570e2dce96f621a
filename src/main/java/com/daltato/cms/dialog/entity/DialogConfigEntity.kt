/*
 * Describes one popup entry by codes, rank and type, carrying optional business and activity
 * detail.
 */
package com.daltato.cms.dialog.entity

import androidx.annotation.Keep

@Keep
data class DialogConfigEntity(
    val popCode: String?,
    val popRank: Int?,
    val popType: Int?,
    val pageCode: String?,
    val resourceType: Int?,
    val resourceSubType: Int?,
    val resourceCode: String?,
    val businessDetail: BusinessDialogConfigEntity?,
    val activityDetail: ActivityDialogConfigEntity?,
) {
    /**
     * True only when popType is exactly 1, so a null or other value gives false.
     */
    val isBusinessDialog: Boolean
        get() = popType == 1
}
