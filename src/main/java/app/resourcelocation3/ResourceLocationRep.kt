package app.resourcelocation3

import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.ResourceLocationEntity
import kotlinx.coroutines.flow.Flow

/**
 * CMS resource locations of a page: the locally kept ones, and a fetch from the server into the
 * local store.
 */
interface ResourceLocationRep {

    fun observeLocal(params: FixedPageRLParamsModel): Flow<ResourceLocationEntity?>

    suspend fun saveData2LocalAny(params: FixedPageRLParamsModel?)
}
