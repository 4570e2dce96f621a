/*
 * Pairs a job ID with an optional expense ID and an optional Long time, either of which may be
 * null.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep

@Keep
data class RecruitmentExpenseLocalModel(
    val jobId: String,
    val expenseId: String?,
    val time: Long?,
)
