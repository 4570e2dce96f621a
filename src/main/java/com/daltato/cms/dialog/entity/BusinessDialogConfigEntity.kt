/*
 * Holds the nullable settings of a business popup, such as its text, image, buttons, display rule
 * and close options, with every field allowed to be null.
 */
package com.daltato.cms.dialog.entity

import androidx.annotation.Keep

@Keep
data class BusinessDialogConfigEntity(
    val popupContent: String?,
    val paramContent: String?,
    val popupImage: String?,
    val popupTitle: String?,
    val templateId: Int?,
    val isClose: Boolean?,
    val isCloseButton: Boolean?,
    val isRule: Boolean?,
    val popupStatus: Boolean?,
    val rule: DialogRuleEntity?,
    val direction: Int?,
    val buttons: List<BusinessDialogButtonEntity>?,
    val isSpecial: Boolean?,
)
