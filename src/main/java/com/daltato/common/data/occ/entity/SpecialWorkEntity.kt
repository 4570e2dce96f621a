/*
 * Pairs an account with one work type's id and name.
 */
package com.daltato.common.data.occ.entity

import androidx.annotation.Keep

@Keep
data class SpecialWorkEntity(
    val account: String? = null,
    val workTypeId: String? = "",
    val workTypeName: String? = ""
)
