/*
 * Nullable label-and-count strings that map into a LabelItemEntity.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep
import com.daltato.model.recruitment.LabelItemEntity

@Keep
data class InputWordNetModel(
    val label: String?,
    val count: String?,
    val rawCount: String?
) {
    /**
     * Arguments go in the order count, then label; rawCount is dropped in the mapping.
     */
    fun asEntity(): LabelItemEntity = LabelItemEntity(count, label)
}
