/*
 * Describes one element by key, text contents and configs; conversion passes contents through and
 * converts configs when present.
 */
package com.daltato.cms.dialog.notice.entity

import androidx.annotation.Keep
import com.daltato.model.cms.notice.ElementsEntity

@Keep
data class ElementsNetModel(
    val elementKey: String?,
    val contents: List<String>?,
    val configs: ConfigsNetModel?
){
    fun asEntity()= ElementsEntity(elementKey,contents,configs?.asEntity())
}
