package com.daltato.cms.dialog.net

import androidx.annotation.Keep

/**
 * 具体的业务弹窗实体
 */
@Keep
data class BusinessDialogConfigNetModel(
    val popupContent: String?,
    val paramContent: String?,
    val popupImage: String?,
    val popupTitle: String?,
    val templateId: Int?,

    val isClose: Boolean?,
    val isCloseButton: Boolean?,
    val isRule: Boolean?,
    val popupStatus: Boolean?,

    val rule: DialogRuleNetModel?,

    val direction: Int?,
    val buttons: List<BusinessDialogButtonNetModel>?,
    val isSpecial: Boolean?
)
