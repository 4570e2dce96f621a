/*
 * Holds a nullable uuid and a nullable specialType together as one value.
 */
package com.daltato.model.resume.params

import androidx.annotation.Keep

@Keep
data class FetchResumeDetailParamModel(
    val uuid: String?,
    val specialType: String?
)
