/*
 * Request body of four nullable strings sent as extra list-fetch parameters.
 */
package com.daltato.data.recruitment.entity.request

import androidx.annotation.Keep

@Keep
data class RecruitmentListExtRequestModel(
    val downFlush: String?,
    val listStyleGroup: String?,
    val wechatToken: String?,
    val listType: String?
) {

    /**
     * Empty companion; Kotlin lets companion extension functions attach to it.
     */
    companion object
}
