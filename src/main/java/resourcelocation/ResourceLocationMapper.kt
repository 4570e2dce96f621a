/*
 * Converts a network resource location and its nested resources into domain entities, copying
 * fields one-to-one and adding the role passed in by the caller. Null inputs give null, and null
 * list elements are dropped.
 */
@file:JvmName("ResourceLocationMapper")

package resourcelocation

import com.daltato.cms.resource_location.entity.response.ResourceLocationNetModel
import com.daltato.cms.resource_location.entity.response.ResourceNetModel
import com.daltato.model.cms.resource_location.ResourceEntity
import com.daltato.model.cms.resource_location.ResourceLocationEntity

/**
 * 资源位实体映射
 */
fun ResourceLocationNetModel?.toLocationEntity(
    role: String
): ResourceLocationEntity? {
    return this?.let {
        ResourceLocationEntity(
            locationCode = it.locationCode,
            type = it.type,
            allowAngle = it.allowAngle,
            list = it.list.toResourceEntities(),
            allowMove = it.allowMove,
            intervalTime = it.intervalTime,
            closeButton = it.closeButton,
            refresh = it.refresh,
            role = role
        )
    }
}

/**
 * mapNotNull skips null elements, because toResourceEntity returns null only for a null input.
 */
fun List<ResourceNetModel>?.toResourceEntities(): List<ResourceEntity>? {
    return this?.mapNotNull { it.toResourceEntity() }
}
