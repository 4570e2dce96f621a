package app.account.api

import app.api.DefaultNetClient
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.model.account.WaterMemberEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 水印相机会员接口：用登录 token 换取 wmcToken
 */
interface WtAccountApi {
    @POST("/wmc/v1/user/verify")
    suspend fun waterMember(
        @QueryMap query: MutableMap<String, String>,
        @Body body: Map<String, String?>,
    ): NetRequestInfo<WaterMemberEntity?>
}

object WtAccountApiFactory {
    fun create(): WtAccountApi = DefaultNetClient.instance.createService(WtAccountApi::class.java)
}
