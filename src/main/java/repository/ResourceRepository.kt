package repository

import app.dalnora.ResourceLocationRLMapper.toBannerRLEntity
import app.dalnora.ResourceLocationRLMapper.toBuoyRLEntity
import app.dalnora.ResourceLocationRLMapper.toMarqueeRLEntity
import app.dalnora.ResourceLocationRLMapper.toQuickLinkRLEntity
import app.resourcelocation3.ResourceLocationRep
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.ResourceLocationEntity
import com.daltato.model.cms.resource_location.entity.BannerRLEntity
import com.daltato.model.cms.resource_location.entity.BuoyRLEntity
import com.daltato.model.cms.resource_location.entity.MarqueeRLEntity
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * CMS resource locations for the slot fragments: fetchPage loads a page's locations from the
 * server into the local store; the other calls observe one location (params.locationCodes) of
 * the stored page as the entity of its slot type. Null params give a flow of a single null.
 */
class ResourceRepository(private val rep: ResourceLocationRep) {

    suspend fun fetchPage(params: FixedPageRLParamsModel?) {
        rep.saveData2LocalAny(params)
    }

    fun observeLocation(params: FixedPageRLParamsModel?): Flow<ResourceLocationEntity?> {
        params ?: return flowOf(null)
        return rep.observeLocal(params)
    }

    fun fetchQuickLink(params: FixedPageRLParamsModel?): Flow<QuickLinkRLEntity?> {
        return observeLocation(params).map { it.toQuickLinkRLEntity() }
    }

    fun fetchBanner(params: FixedPageRLParamsModel?): Flow<BannerRLEntity?> {
        return observeLocation(params).map { it.toBannerRLEntity() }
    }

    fun getMarquee(params: FixedPageRLParamsModel?): Flow<MarqueeRLEntity?> {
        return observeLocation(params).map { it.toMarqueeRLEntity() }
    }

    fun fetchBuoy(params: FixedPageRLParamsModel?): Flow<BuoyRLEntity?> {
        return observeLocation(params).map { it.toBuoyRLEntity() }
    }
}
