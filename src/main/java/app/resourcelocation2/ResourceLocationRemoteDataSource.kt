/*
 * Fetches a page's resource locations over the network as a cold Flow, with the current session
 * user set in the request. The raw response goes through asNetResource, which maps it to a page
 * entity. flowOn runs both the request and that mapping on the injected dispatcher.
 */
package app.resourcelocation2

import app.ktx.asNetResource
import app.pageresource.PageResourceLocationApi
import app.pageresource.createPageResourceLocationApi
import app.resourcelocation.PageResourceLocationSource
import app.session.UserSession
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.cms.resource_location.PageResourceLocationEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import resourcelocation.toPageEntity

class ResourceLocationRemoteDataSource(
    private val dispatcher: CoroutineDispatcher
) : PageResourceLocationSource {

    /**
     * The API client is built on the first collection, not at construction, and api reads it
     * through this Lazy.
     */
    private val apiLazy: Lazy<PageResourceLocationApi> = lazy { createPageResourceLocationApi() }
    private val api by apiLazy

    override fun observePageResources(params: FixedPageRLParamsModel): Flow<Resource<PageResourceLocationEntity>> {
        // Nothing is sent until collection, and each collection makes a new request with the user
        // id read at that moment.
        return flow {
            // params is the caller's own object, so its userId is overwritten. Null params are sent
            // without a user id.
            params?.userId = UserSession.userId()
            // The response is emitted unchanged. requireNotNull in the transform throws "empty
            // page resource" when toPageEntity returns null.
            val response = api.fetchPageResourceLocation(params)
            emit(response)
        }.asNetResource(
            transform = { requireNotNull(it.toPageEntity()) { "empty page resource" } }
        ).flowOn(dispatcher)
    }
}
