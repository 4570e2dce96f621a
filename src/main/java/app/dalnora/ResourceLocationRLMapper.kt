/*
 * Converts a nullable ResourceLocationEntity into one of four location shapes (banner, buoy,
 * marquee, quick link). Each converter copies the shared location fields plus the ones its shape
 * uses. It maps the resource list through the matching item mapper in ResourceSREntityMapper via
 * the list helpers below. A null location gives null, and a null resource list stays null inside a
 * non-null result. Only the quick link list changes order.
 */
package app.dalnora

import app.dalnora.ResourceSREntityMapper.toBannerSREntity
import app.dalnora.ResourceSREntityMapper.toBuoySREntity
import app.dalnora.ResourceSREntityMapper.toMarqueeSREntity
import app.dalnora.ResourceSREntityMapper.toQuickLinkSREntity

import com.daltato.model.cms.resource_location.ResourceEntity
import com.daltato.model.cms.resource_location.ResourceLocationEntity
import com.daltato.model.cms.resource_location.entity.BannerRLEntity
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import com.daltato.model.cms.resource_location.entity.BuoyRLEntity
import com.daltato.model.cms.resource_location.entity.BuoySREntity
import com.daltato.model.cms.resource_location.entity.MarqueeRLEntity
import com.daltato.model.cms.resource_location.entity.MarqueeSREntity
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity
import com.daltato.model.cms.resource_location.entity.QuickLinkSREntity

object ResourceLocationRLMapper {

    @JvmStatic
    fun ResourceLocationEntity?.toBannerRLEntity(): BannerRLEntity? {
        // A null receiver gives null; otherwise locationCode, type and refresh are copied as they
        // are, and list is converted.
        return this?.let {
            BannerRLEntity(
                locationCode = it.locationCode,
                type = it.type,
                list = it.list.toBannerSREntityList(),
                refresh = it.refresh
            )
        }
    }

    @JvmStatic
    fun ResourceLocationEntity?.toBuoyRLEntity(): BuoyRLEntity? {
        // Besides the shared fields, a buoy also carries closeButton and allowMove from the same
        // entity.
        return this?.let {
            BuoyRLEntity(
                locationCode = it.locationCode,
                type = it.type,
                list = it.list.toBuoySREntityList(),
                refresh = it.refresh,
                closeButton = it.closeButton,
                allowMove = it.allowMove,
            )
        }
    }

    @JvmStatic
    fun ResourceLocationEntity?.toMarqueeRLEntity(): MarqueeRLEntity? {
        // A marquee adds intervalTime and closeButton to the shared fields.
        return this?.let {
            MarqueeRLEntity(
                locationCode = it.locationCode,
                type = it.type,
                list = it.list.toMarqueeSREntityList(),
                refresh = it.refresh,
                intervalTime = it.intervalTime,
                closeButton = it.closeButton
            )
        }
    }

    @JvmStatic
    fun ResourceLocationEntity?.toQuickLinkRLEntity(): QuickLinkRLEntity? {
        // A quick link adds allowAngle to the shared fields.
        return this?.let {
            QuickLinkRLEntity(
                locationCode = it.locationCode,
                type = it.type,
                allowAngle = it.allowAngle,
                list = it.list.toQuickLinkSREntityList(),
                refresh = it.refresh
            )
        }
    }

    /** 转换为BannerSREntityList */
    @JvmStatic
    fun List<ResourceEntity>?.toBannerSREntityList(): List<BannerSREntity>? {
        // A null list gives null, an empty list gives an empty list, and item order is kept.
        return this?.map {
            // The element type is non-null, so toBannerSREntity always takes its non-null path; !!
            // only narrows the nullable return type.
            it.toBannerSREntity()!!
        }
    }

    /** 转换为BuoySREntityList */
    @JvmStatic
    fun List<ResourceEntity>?.toBuoySREntityList(): List<BuoySREntity>? {
        // Same shape as the banner helper: null stays null and order is kept.
        return this?.map {
            it.toBuoySREntity()!!
        }
    }

    /** 转换为MarqueeSREntityList */
    @JvmStatic
    fun List<ResourceEntity>?.toMarqueeSREntityList(): List<MarqueeSREntity>? {
        // Same shape as the banner helper, using the marquee item mapper.
        return this?.map {
            it.toMarqueeSREntity()!!
        }
    }

    /** 转换为QuickLinkSREntityList */
    @JvmStatic
    fun List<ResourceEntity>?.toQuickLinkSREntityList(): List<QuickLinkSREntity>? {
        // Unlike the other three helpers, this one reverses the mapped order, so items [A, B, C]
        // come out as [C, B, A].
        return this?.map {
            it.toQuickLinkSREntity()!!
        }?.reversed()
    }
}
