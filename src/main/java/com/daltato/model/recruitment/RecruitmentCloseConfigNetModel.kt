/*
 * Carries close-recruitment configuration data, and each list and the dialog may be null.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecruitmentCloseConfigNetModel(
    val occIdNameDTOList: List<OccIdsNetModel>?,//已选择的工种列表
    val jobCloseOptionTypeList: List<CloseJobOptionNetModel>?,//关闭原因
    val closeDialogOptions: DialogNetModel?//关闭提示
)
