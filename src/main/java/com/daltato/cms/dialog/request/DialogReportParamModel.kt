/*
 * Immutable holder of pop code, page code, action number and user id, all nullable.
 */
package com.daltato.cms.dialog.request

import androidx.annotation.Keep

@Keep
data class DialogReportParamModel(
    val popCode: String?,
    val pageCode: String?,
    val action: Int?,
    val userId: String?
)
