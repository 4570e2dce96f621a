/*
 * Declares a Retrofit service that fetches the app configuration and queries A/B test settings;
 * the two companion factories build it from different clients.
 */
package app.config2

import app.api.DefaultNetClient
import app.network.RetrofitClient
import com.daltato.data.config.entity.AbTestRequestNetModel
import com.daltato.data.config.entity.AbTestResponseNetModel
import com.daltato.data.net.daltato.JavaNetEntity
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.model.config.AppConfigNetModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppConfigApi {

    companion object ApiProvider {
        fun getNetApi(): AppConfigApi {
            return DefaultNetClient.instance.createService(AppConfigApi::class.java)
        }

        fun getLocalApi(): AppConfigApi {
            return RetrofitClient.createService(AppConfigApi::class.java)
        }
    }

    /**
     * This path has no leading slash, so it resolves under the client's base path, while the
     * abTest path starts with a slash and resolves from the host root.
     */
    @GET("jobc/home/config")
    suspend fun getAppConfig(
        @Query("action") action: String,
    ): NetRequestInfo<AppConfigNetModel>?

    @POST("/ab/v1/ui/query")
    suspend fun abTest(
        @Body netModel: AbTestRequestNetModel
    ): JavaNetEntity<AbTestResponseNetModel>
}
