/*
 * Holds an optional list of files together with an integer position that defaults to 0.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

@Keep
data class BrariLioEntity internal constructor(
    val position: Int = 0,
    val files: List<BrariLioFileEntity>?
)
