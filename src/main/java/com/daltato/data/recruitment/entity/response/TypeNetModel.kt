/*
 * Holds a nullable code and description and copies both, in order, into a TypeEntity.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep
import com.daltato.model.recruitment.TypeEntity

@Keep
data class TypeNetModel(
    val code: String?,
    val desc: String?,
) {
    fun asEntity(): TypeEntity {
        return TypeEntity(code, desc)
    }
}
