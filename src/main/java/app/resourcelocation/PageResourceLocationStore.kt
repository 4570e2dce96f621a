/*
 * Declares storage for page resource locations. A page entity is saved under a page code and
 * observed back either whole or as resource locations; both lookups take the same params model,
 * and results may be null.
 */
package app.resourcelocation

import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.PageResourceLocationEntity
import com.daltato.model.cms.resource_location.ResourceLocationEntity
import kotlinx.coroutines.flow.Flow

interface PageResourceLocationStore {

    fun observeResourceLocations(params: FixedPageRLParamsModel): Flow<ResourceLocationEntity?>

    suspend fun savePageEntity(pageCode: String, pageEntity: PageResourceLocationEntity)

    fun observePageEntity(params: FixedPageRLParamsModel): Flow<PageResourceLocationEntity?>

}
