/*
 * Points to a target by page type, app id and path; conversion converts the page type when
 * present.
 */
package com.daltato.cms.dialog.notice.entity

import androidx.annotation.Keep
import com.daltato.model.cms.notice.LinkEntity

@Keep
data class LinkNetModel(
    val pageType: TypeNetModel?,
    val appId: String?,
    val path: String?
){
    fun asEntity()= LinkEntity(pageType?.asEntity(),appId,path)
}
