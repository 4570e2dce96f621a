/*
 * Carries one nullable from field; @Keep stops shrinking from removing or renaming it.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

@Keep
data class ExtInfoEntity(
    val from: String?
)
