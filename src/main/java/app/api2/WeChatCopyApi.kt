/*
 * Declares a Retrofit endpoint that posts a form-encoded source page and WeChat number, and
 * suspends until the wrapped BaseData reply arrives.
 */
package app.api2

import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.NetRequestInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WeChatCopyApi {

    @FormUrlEncoded
    @POST("/jobc/home/wechatCopy")
    suspend fun postWeChatCopy(
        @Field("source_page") sourcePage: String?,
        @Field("wechat_number") wechatNumber: String?,
    ): NetRequestInfo<BaseData>
}
