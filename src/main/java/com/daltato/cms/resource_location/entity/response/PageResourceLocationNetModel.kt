/*
 * Page response on top of BaseData, with a page code, a numeric role code and an optional list of
 * resource locations.
 */
package com.daltato.cms.resource_location.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class PageResourceLocationNetModel(
    val pageCode: String?,
    val roleCode: Int?,
    val resourceList: List<ResourceLocationNetModel>?,
) : BaseData() {
}
