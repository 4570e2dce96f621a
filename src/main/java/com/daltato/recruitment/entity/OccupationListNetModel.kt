/*
 * Carries one work type's nullable id and name; @Keep preserves both names.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep

@Keep
data class OccupationListNetModel(
    val occupationId:String?,//工种id
    val occupationName:String?//工种名称
)
