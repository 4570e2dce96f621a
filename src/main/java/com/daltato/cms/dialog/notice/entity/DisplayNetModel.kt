/*
 * Wraps a nullable element list; conversion maps each element in order and keeps a null list null.
 */
package com.daltato.cms.dialog.notice.entity

import androidx.annotation.Keep
import com.daltato.model.cms.notice.DisplayEntity

@Keep
data class DisplayNetModel(
    val elements:List<ElementsNetModel>?
) {
    fun asEntity()= DisplayEntity(elements?.map { it.asEntity() })
}
