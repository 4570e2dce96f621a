/*
 * Retrofit declaration of three suspending endpoints: a POST upgrade check with a free-form map
 * body, and two GET calls that each take one query parameter.
 */
package network

import com.daltato.data.config.upgrade.UpgradeCheckEntity
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.JavaNetEntity
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.model.virtual_call.tips.VirtualCallAfterDalogInfoEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * This annotation keeps Map<String, Any?> from becoming a wildcard type on the JVM, which Retrofit
 * rejects in parameter types.
 */
@JvmSuppressWildcards
interface ApiService {
    @POST("/base/v1/upgrade/check")
    suspend fun checkUpgrade(@Body params: Map<String, Any?>): JavaNetEntity<UpgradeCheckEntity>

    @GET("/job/collect/job")
    suspend fun collectJob(@Query("jobId") jobId: String): NetRequestInfo<BaseData>


    @GET("/message/privacyTel/getCallLogPopupNotice")
    suspend fun fetchCallLogNotice(
        @Query("is_special") isCallback: Int
    ): NetRequestInfo<VirtualCallAfterDalogInfoEntity>
}
