package app.account.api

import app.api.DefaultNetClient
import com.daltato.data.account.entity.response.WaaAccountInitNeModel
import com.daltato.data.net.daltato.NetRequestInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 记工账号初始化接口（返回 jgjztoken）
 */
interface WaaAccountApi {
    @FormUrlEncoded
    @POST("/account/v1/waa/init")
    suspend fun initAccount(
        @Field("token") token: String?,
        @Field("newmember") newMember: String?,
        @Field("origin") origin: String?,
        @Field("refid") refid: String?,
    ): NetRequestInfo<WaaAccountInitNeModel?>
}

object WaaAccountApiFactory {
    fun create(): WaaAccountApi = DefaultNetClient.instance.createService(WaaAccountApi::class.java)
}
