/*
 * Holds latitude and longitude as nullable strings, both null by default.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecruitmentLocationNetModel(
    val latitude: String? =null,
    val longitude: String? =null,
)
