/*
 * Holds a nullable display, link and card-parameter group and converts each one, where present,
 * into an AttentionInfoEntity.
 */
package com.daltato.cms.dialog.notice.entity

import androidx.annotation.Keep
import com.daltato.model.cms.notice.AttentionInfoEntity

@Keep
data class AttentionInfoNetModel(
    val display: DisplayNetModel?,
    val link: LinkNetModel?,
    val cardParam: CardParamNetModel?
){
    /**
     * A part that is null stays null in the entity.
     */
    fun asEntity()= AttentionInfoEntity(display?.asEntity(),link?.asEntity(),cardParam?.asEntity())
}
