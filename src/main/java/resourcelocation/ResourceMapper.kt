/*
 * Copies each field of a network resource model into a ResourceEntity by name, without
 * transforming any value.
 */
@file:JvmName("ResourceMapper")

package resourcelocation

import com.daltato.cms.resource_location.entity.response.ResourceNetModel
import com.daltato.model.cms.resource_location.ResourceEntity

/**
 * @description 资源实体映射
 */
fun ResourceNetModel?.toResourceEntity(): ResourceEntity? {
    // A null receiver short-circuits to null, which the list mappers rely on to drop null
    // elements.
    return this?.let {
        ResourceEntity(
            id = it.id,
            resourceCode = it.resourceCode,
            title = it.title,
            subTitle = it.subTitle,
            text = it.text,
            resourceUrl = it.resourceUrl,
            linkUrl = it.linkUrl,
            bubbleText = it.bubbleText,
            linkType = it.linkType,
            appletId = it.appletId,
            originalId = it.originalId,
            funcCode = it.funcCode
        )
    }
}
