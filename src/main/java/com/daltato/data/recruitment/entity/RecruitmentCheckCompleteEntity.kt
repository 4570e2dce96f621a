/*
 * Holds a nullable message, job ID and occId; the private fields are read only through these
 * getters.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep

@Keep
data class RecruitmentCheckCompleteEntity(
    private val msg: String?,
    private val jobId: String?,
    private val occId: String?
) {
    fun getJobId(): String? = jobId

    fun getMsg(): String? = msg

    fun getOccId(): String? = occId
}
