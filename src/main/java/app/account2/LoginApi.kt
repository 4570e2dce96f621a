/*
 * Declares suspend network calls for logging in by verification code, WeChat or one-key, and for
 * thawing an account, each taking its own params model.
 */
package app.account2

import com.daltato.data.account.entity.request.CodeLoginParamsModel
import com.daltato.data.account.entity.request.OneKeyLoginParamsModel
import com.daltato.data.account.entity.request.ThawAccountParamsModel
import com.daltato.data.account.entity.request.WeChatLoginParamsModel
import com.daltato.data.account.entity.response.LoginNetModel
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.NetRequestInfo

/**
 * The three login calls return a nullable LoginNetModel inside NetRequestInfo, while thawing
 * returns a nullable BaseData.
 */
interface LoginApi {

    /**
     * 验证码登录
     */
    suspend fun loginByCode(params: CodeLoginParamsModel): NetRequestInfo<LoginNetModel?>

    /**
     * 微信登录
     */
    suspend fun loginByWeChat(params: WeChatLoginParamsModel): NetRequestInfo<LoginNetModel?>

    /**
     * 一键登录
     */
    suspend fun loginByOneKey(params: OneKeyLoginParamsModel): NetRequestInfo<LoginNetModel?>

    /**
     * 账号解冻
     */
    suspend fun thawAccount(params: ThawAccountParamsModel): NetRequestInfo<BaseData?>

}
