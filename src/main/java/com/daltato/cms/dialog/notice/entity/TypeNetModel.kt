/*
 * Pairs a code with its description, copied as they are into a TypeEntity.
 */
package com.daltato.cms.dialog.notice.entity

import androidx.annotation.Keep
import com.daltato.model.cms.notice.TypeEntity

@Keep
data class TypeNetModel(
    val code: String?,
    val desc: String?
){
    fun asEntity()= TypeEntity(code,desc)
}
