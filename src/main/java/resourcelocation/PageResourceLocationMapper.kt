/*
 * Maps a page's network resource-location model to its domain entity, tagging every nested
 * location with the page's role code; null inputs map to null.
 */
@file:JvmName("PageResourceLocationMapper")

package resourcelocation

import com.daltato.cms.resource_location.entity.response.PageResourceLocationNetModel
import com.daltato.cms.resource_location.entity.response.ResourceLocationNetModel
import com.daltato.model.cms.resource_location.PageResourceLocationEntity
import com.daltato.model.cms.resource_location.ResourceLocationEntity

/**
 * 页面资源位实体映射
 */
fun PageResourceLocationNetModel?.toPageEntity(): PageResourceLocationEntity? {
    // The string template turns a null roleCode into the text "null" rather than null.
    return this?.let {
        PageResourceLocationEntity(
            pageCode = it.pageCode,
            roleCode = it.roleCode,
            resourceList = it.resourceList.toLocationEntities("${it.roleCode}")
        )
    }
}

fun List<ResourceLocationNetModel>?.toLocationEntities(
    role: String
): List<ResourceLocationEntity>? {
    // Null list elements are dropped.
    return this?.mapNotNull {
        it.toLocationEntity(role)
    }?.toList()
}
