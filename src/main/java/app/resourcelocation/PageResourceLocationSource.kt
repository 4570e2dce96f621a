/*
 * Declares a source that observes the resource locations of a fixed page, given its params model,
 * as a flow of resource-wrapped page entities.
 */
package app.resourcelocation

import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.cms.resource_location.PageResourceLocationEntity
import kotlinx.coroutines.flow.Flow

interface PageResourceLocationSource {

    /**
     * 观察页面里的资源位
     */
    fun observePageResources(params: FixedPageRLParamsModel): Flow<Resource<PageResourceLocationEntity>>

}
