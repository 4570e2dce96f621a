/*
 * Declares the Retrofit endpoint that posts an attention-info request and returns the wrapped
 * attention-info entity.
 */
package app.cms.notice2

import com.daltato.data.net.daltato.JavaNetEntity
import com.daltato.model.cms.notice.AttentionInfoEntity
import com.daltato.model.cms.notice.AttentionInfoReqEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface AttentionInfoApi {
    /**
     * The request body is serialized into the POST body.
     */
    @POST("/crm/v1/attention/info")
    suspend fun fetchAttentionInfo(@Body entity: AttentionInfoReqEntity): JavaNetEntity<AttentionInfoEntity>
}
