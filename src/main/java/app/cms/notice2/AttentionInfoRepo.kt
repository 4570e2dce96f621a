/*
 * Exposes attention info as a flow of resource states by running the Retrofit call through the
 * shared network resource helper.
 */
package app.cms.notice2

import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.model.cms.notice.AttentionInfoEntity
import com.daltato.model.cms.notice.AttentionInfoReqEntity
import kotlinx.coroutines.flow.Flow

class AttentionInfoRepo {
    /**
     * The service is created once, on the first call that needs it.
     */
    private val apiService = lazy { createAttentionApi() }

    private fun getApi() = apiService.value

    suspend fun getAttentionInfo(scenes: Int, homePageId: String): Flow<Resource<AttentionInfoEntity>> {
        return NetworkResource.shared.getByFlow {
            getApi().fetchAttentionInfo(AttentionInfoReqEntity(scenes, homePageId))
        }
    }
}
