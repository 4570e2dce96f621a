/*
 * Holds two nullable pop strings as received, with no behaviour.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class DialogNetModel(
    val v1Pop: String?,
    val v2Pop: String?,
)
