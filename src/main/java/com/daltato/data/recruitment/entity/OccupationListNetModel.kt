/*
 * Pairs an occupation id with its name; either may be null.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep

@Keep
data class OccupationListNetModel(
    val occupationId: String?,
    val occupationName: String?,
)
