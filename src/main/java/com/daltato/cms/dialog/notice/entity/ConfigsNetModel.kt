/*
 * Holds display type, scroll time and scroll direction as unparsed strings, copied as they are
 * into a ConfigsEntity.
 */
package com.daltato.cms.dialog.notice.entity

import androidx.annotation.Keep
import com.daltato.model.cms.notice.ConfigsEntity

@Keep
data class ConfigsNetModel(
    val displayType: String?,
    val scrollTime: String?,
    val scrollDirection: String?
){
    fun asEntity()= ConfigsEntity(displayType,scrollTime,scrollDirection)
}
