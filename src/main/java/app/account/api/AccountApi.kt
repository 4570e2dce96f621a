package app.account.api

import com.daltato.data.account.entity.response.AccountInitNeModel
import com.daltato.data.account.entity.response.AccountNetModel
import com.daltato.data.account.entity.response.CloseAccountNetModel
import com.daltato.data.account.entity.response.LoginNetModel
import com.daltato.data.account.entity.response.RecruitMemberNetModel
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.model.account.AuthCodeEntity
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 账号接口：验证码、登录、解冻、账号初始化与账号信息
 */
interface AccountApi {

    /**
     * 获取登录验证码
     */
    @FormUrlEncoded
    @POST("/account/v1/code/send")
    suspend fun getAuthCode(@Field("tel") tel: String): NetRequestInfo<AuthCodeEntity>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/account/v1/login/code")
    suspend fun loginByCode(
        @Field("pagereferrer") pagereferrer: String?,
        @Field("tel") tel: String?,
        @Field("code") code: String?,
        @Field("refid") refid: String?,
        @Field("share_source") shareSource: String?,
        @Field("dataranger_device_id") datarangerDeviceId: String?,
        @FieldMap pushMap: Map<String, String>?,
    ): NetRequestInfo<LoginNetModel?>

    /**
     * 微信登录（带 tel/code 时为绑定手机号登录）
     */
    @FormUrlEncoded
    @POST("/account/v1/login/wechat")
    suspend fun loginByWeChat(
        @Field("pagereferrer") pagereferrer: String?,
        @Field("openid") openId: String?,
        @Field("nickname") nickname: String?,
        @Field("headimgurl") avatarUrl: String?,
        @Field("unionid") unionid: String?,
        @Field("type") type: String?,
        @Field("tel") tel: String?,
        @Field("code") code: String?,
        @Field("refid") refid: String?,
        @Field("share_source") shareSource: String?,
        @Field("dataranger_device_id") datarangerDeviceId: String?,
        @FieldMap pushMap: Map<String, String>?,
    ): NetRequestInfo<LoginNetModel?>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("/account/v1/login/one-key")
    suspend fun loginByOneKey(
        @Field("pagereferrer") pagereferrer: String?,
        @Field("token") token: String?,
        @Field("refid") refid: String?,
        @Field("share_source") shareSource: String?,
        @Field("dataranger_device_id") datarangerDeviceId: String?,
        @FieldMap pushMap: Map<String, String>?,
    ): NetRequestInfo<LoginNetModel?>

    /**
     * 账号解冻
     */
    @FormUrlEncoded
    @POST("/account/v1/login/thaw")
    suspend fun thawAccount(
        @Field("token") token: String?,
        @Field("newmember") newmember: String?,
        @Field("origin") origin: String?,
    ): NetRequestInfo<BaseData?>

    /**
     * 登录后初始化账号
     */
    @FormUrlEncoded
    @POST("/account/v1/account/init")
    suspend fun accountInit(
        @Field("token") token: String?,
        @Field("newmember") newmember: String?,
        @Field("origin") origin: String?,
        @Field("refid") refid: String?,
        @Field("share_source") shareSource: String?,
    ): NetRequestInfo<AccountInitNeModel?>

    /**
     * 账号信息
     */
    @POST("/account/v1/account/info")
    suspend fun accountInfo(): AccountNetModel?

    /**
     * 注销账号：登录 token、原因、证明图片，确认后带上服务端给的 confirm 与短信验证码
     */
    @FormUrlEncoded
    @POST("/account/v1/account/close")
    suspend fun closeAccount(
        @Field("token") token: String?,
        @Field("reason") reason: String?,
        @Field("type") type: Int,
        @Field("images") images: List<String>,
        @Field("confirm") confirm: Int?,
        @Field("code") code: String?,
        @Field("tel") tel: String?,
    ): NetRequestInfo<CloseAccountNetModel?>

    /**
     * 招工会员信息（被浏览次数）
     */
    @POST("/account/v1/member/recruit")
    suspend fun recruitMember(): RecruitMemberNetModel?
}
