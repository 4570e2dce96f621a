/*
 * Maps code, group and configs onto the domain AbTestEntity.
 */
package com.daltato.data.config.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData
import com.daltato.model.config.AbTestEntity

@Keep
data class AbTestResponseNetModel(
    val code: String?,
    val group: String?,
    val configs: AbTestConfigNetModel?
): BaseData() {
    fun asEntity(): AbTestEntity {
        // A null configs yields a null nested config rather than failing.
        return AbTestEntity(code, group, configs?.asEntity())
    }
}
