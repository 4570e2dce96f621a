/*
 * Turns a page code and a resource source into close, link-click or exposure events. Each method
 * fills a builder and uploads it in one chain. Null strings become empty. A null resource, or a
 * null entity for clicks, makes the call return without reporting.
 */
package app.track

import app.provider.ComponentProvider
import com.daltato.model.cms.resource_location.entity.BaseSRRouteEntity
import resource.RLResourceSource

object PointReporter {
    fun reportClose(pageCode: String?, resource: RLResourceSource?) {
        resource ?: return
        ComponentProvider.createTrackConfig()
            .newClosePoint()
            .setPageCode(pageCode.orEmpty())
            .setLocationCode(resource.getRLCode().orEmpty())
            .setResourceType(resource.getRLType().orEmpty())
            .setResourceCodes(resource.getRLResourceCodeList())
            .upload()
    }

    fun reportLinkClick(pageCode: String?, resource: RLResourceSource?, entity: BaseSRRouteEntity?) {
        resource ?: return
        entity ?: return
        ComponentProvider.createTrackConfig()
            .newClickPoint()
            .setPageCode(pageCode.orEmpty())
            .setLocationCode(resource.getRLCode().orEmpty())
            .setResourceType(resource.getRLType().orEmpty())
            .setLinkUrl(entity.linkUrl.orEmpty())
            .setResourceCodes(listOf(entity.resourceCode ?: ""))
            .upload()
    }

    fun reportExposure(pageCode: String?, resource: RLResourceSource?, page: Int = 0, pageSize: Int = 0) {
        resource ?: return
        // Filtering is on unless both values are 0. page=0, pageSize=0 takes the full list, while
        // page=0, pageSize=10 still asks for a page.
        val needFilterResourceCodes = !(page == 0 && pageSize == 0)
        val resourceCodes = if (!needFilterResourceCodes) {
            resource.getRLResourceCodeList()
        } else {
            //分页设置，获取部分资源对应的ResourceCodeList
            resource.getRLResourceCodeList(page, pageSize)
        }
        // Returns only when filtering yielded a null or empty list. An unfiltered empty list is
        // still reported.
        if (!(!needFilterResourceCodes || !resourceCodes.isNullOrEmpty())) return
        ComponentProvider.createTrackConfig()
            .newExposurePoint()
            .setPageCode(pageCode.orEmpty())
            .setLocationCode(resource.getRLCode().orEmpty())
            .setResourceType(resource.getRLType().orEmpty())
            .setResourceCodes(resourceCodes)
            .upload()
    }
}
