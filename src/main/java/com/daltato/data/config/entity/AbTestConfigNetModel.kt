/*
 * Carries days and time strings and converts them unchanged into the domain config entity.
 */
package com.daltato.data.config.entity

import androidx.annotation.Keep
import com.daltato.model.config.AbTestConfigEntity

@Keep
data class AbTestConfigNetModel(
    val days: String?,
    val time: String?
) {
    fun asEntity(): AbTestConfigEntity {
        return AbTestConfigEntity(days, time)
    }
}
