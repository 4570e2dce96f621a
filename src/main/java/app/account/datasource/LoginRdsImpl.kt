/*
 * Implements LoginApi by passing each login or account-thaw request to the account API, copying
 * fields from the params model into named arguments one for one. Each method is a suspend call
 * that returns the API's NetRequestInfo as it is, with no Resource wrapping, mapping or dispatcher
 * switch, so the caller's context decides which thread the call runs on.
 */
package app.account.datasource

import app.account.api.AccountApiFactory
import app.account2.LoginApi
import com.daltato.data.account.entity.request.CodeLoginParamsModel
import com.daltato.data.account.entity.request.OneKeyLoginParamsModel
import com.daltato.data.account.entity.request.ThawAccountParamsModel
import com.daltato.data.account.entity.request.WeChatLoginParamsModel
import com.daltato.data.account.entity.response.LoginNetModel
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.NetRequestInfo

class LoginRdsImpl : LoginApi {
    /**
     * Created on the first call to any of the four methods and shared by all of them afterwards.
     */
    private val api by lazy { AccountApiFactory.create() }

    /**
     * Code login sends the phone number and verification code along with the referral, device and
     * push fields.
     */
    override suspend fun loginByCode(params: CodeLoginParamsModel): NetRequestInfo<LoginNetModel?> =
        api.loginByCode(
            pagereferrer = params.pagereferrer,
            tel = params.tel,
            code = params.code,
            refid = params.refid,
            shareSource = params.shareSource,
            datarangerDeviceId = params.datarangerDeviceId,
            pushMap = params.pushMap
        )

    /**
     * WeChat login sends the WeChat profile fields together with tel and code, so one request
     * carries both identities.
     */
    override suspend fun loginByWeChat(params: WeChatLoginParamsModel): NetRequestInfo<LoginNetModel?> =
        api.loginByWeChat(
            pagereferrer = params.pagereferrer,
            openId = params.openId,
            nickname = params.nickname,
            avatarUrl = params.avatarUrl,
            unionid = params.unionid,
            type = params.type,
            tel = params.tel,
            code = params.code,
            refid = params.refid,
            shareSource = params.shareSource,
            datarangerDeviceId = params.datarangerDeviceId,
            pushMap = params.pushMap
        )

    /**
     * One-key login sends only a token for identity, plus the same referral, device and push
     * fields as the other logins.
     */
    override suspend fun loginByOneKey(params: OneKeyLoginParamsModel): NetRequestInfo<LoginNetModel?> =
        api.loginByOneKey(
            pagereferrer = params.pagereferrer,
            token = params.token,
            refid = params.refid,
            shareSource = params.shareSource,
            datarangerDeviceId = params.datarangerDeviceId,
            pushMap = params.pushMap
        )

    /**
     * The newMember field is sent under the API's newmember parameter name.
     */
    override suspend fun thawAccount(params: ThawAccountParamsModel): NetRequestInfo<BaseData?> =
        api.thawAccount(
            token = params.token,
            newmember = params.newMember,
            origin = params.origin
        )
}
