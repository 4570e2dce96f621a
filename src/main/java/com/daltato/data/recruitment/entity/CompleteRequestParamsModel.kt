/*
 * Job-completion request; every field defaults to null except isPublish, which callers must always
 * pass.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep

@Keep
data class CompleteRequestParamsModel(
    val jobId: String? = null,
    val copyJobId: String? = null,
    val occIds: List<String>? = null,
    val detail: String? = null,
    val isPublish: Boolean?
)
