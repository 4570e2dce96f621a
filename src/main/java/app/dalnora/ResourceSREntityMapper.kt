/*
 * Maps one ResourceEntity item to the item type of each location shape. Every mapper copies id,
 * resourceUrl and funcCode, plus its own display fields. It attaches a route built from the same
 * item by toBaseSRRouteEntity. A null receiver gives null.
 */
package app.dalnora

import com.daltato.model.cms.resource_location.ResourceEntity
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import com.daltato.model.cms.resource_location.entity.BaseSRRouteEntity
import com.daltato.model.cms.resource_location.entity.BuoySREntity
import com.daltato.model.cms.resource_location.entity.MarqueeSREntity
import com.daltato.model.cms.resource_location.entity.QuickLinkSREntity

object ResourceSREntityMapper {

    @JvmStatic
    fun ResourceEntity?.toBannerSREntity(): BannerSREntity? {
        // Inside let the receiver is non-null, so toBaseSRRouteEntity here always returns a route
        // rather than null.
        return this?.let {
            // resourceUrl is kept under the same name in every SR entity.
            BannerSREntity(
                id = it.id,
                title = it.title,
                subTitle = it.subTitle,
                resourceUrl = it.resourceUrl,
                funcCode = it.funcCode,
                baseRouteEntity = it.toBaseSRRouteEntity()
            )
        }
    }

    @JvmStatic
    fun ResourceEntity?.toBuoySREntity(): BuoySREntity? {
        return this?.let {
            // A buoy item carries bubbleText but no subTitle.
            BuoySREntity(
                id = it.id,
                resourceUrl = it.resourceUrl,
                title = it.title,
                bubbleText = it.bubbleText,
                funcCode = it.funcCode,
                baseRouteEntity = it.toBaseSRRouteEntity()
            )
        }
    }

    @JvmStatic
    fun ResourceEntity?.toMarqueeSREntity(): MarqueeSREntity? {
        return this?.let {
            // The source title is stored as processText, while text is copied under its own name.
            MarqueeSREntity(
                id = it.id,
                resourceUrl = it.resourceUrl,
                text = it.text,
                processText = it.title,
                funcCode = it.funcCode,
                baseRouteEntity = it.toBaseSRRouteEntity()
            )
        }
    }

    @JvmStatic
    fun ResourceEntity?.toQuickLinkSREntity(): QuickLinkSREntity? {
        return this?.let {
            // A quick link item takes both subTitle and bubbleText, so it holds every field the
            // banner item has plus bubbleText.
            QuickLinkSREntity(
                id = it.id,
                title = it.title,
                subTitle = it.subTitle,
                resourceUrl = it.resourceUrl,
                bubbleText = it.bubbleText,
                funcCode = it.funcCode,
                baseRouteEntity = it.toBaseSRRouteEntity()
            )
        }
    }

    @JvmStatic
    fun ResourceEntity?.toBaseSRRouteEntity(): BaseSRRouteEntity? {
        // Collects the link fields (linkUrl, linkType, appletId, originalId, resourceCode) into
        // one route object; a null receiver gives null.
        return this?.let {
            BaseSRRouteEntity(
                linkUrl = it.linkUrl,
                linkType = it.linkType,
                appletId = it.appletId,
                originalId = it.originalId,
                resourceCode = it.resourceCode
            )
        }
    }

}
