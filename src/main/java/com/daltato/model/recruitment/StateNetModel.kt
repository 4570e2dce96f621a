/*
 * Pairs a state code with its description; both may be null.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class StateNetModel(
    val code: String?,
    val desc: String?,
)
