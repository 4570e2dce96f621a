/*
 * Per-Activity entry point for sharing and WeChat login. activityOf returns the helper registered
 * in ChannelRegistry under the activity's hash code, or builds a new one, which registers itself
 * in init. SDK responses enter through dispatchResp, which sends login responses to
 * handleLoginResp and share responses to handleShareResp. Both read the current channel and
 * listener from ChannelRegistry. Login then makes two HTTP calls in order: it trades the auth code
 * for a token through UserInfoCallback, then fetches the profile through requestUserInfo. Each
 * result is handled on the UI thread.
 */
package share.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.channel.ChannelRegistry
import app.register.ChannelRegister
import app.register.ChannelRegisterImpl
import app.register.RegisterListener
import app.share.HttpClient
import app.share.ShareLogger
import app.wxauth.WxAuthResponse
import app.wxauth.WxTokenResponse
import app.wxauth.WxUserInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.tauth.Tencent
import com.daltato.share.key.WXTokenType
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class WeChatShareHelper private constructor(private val activity: Activity) {

    /**
     * Handles the token-exchange reply. The body is read on the HTTP callback thread, then
     * parsing, the profile request and token saving run on the UI thread. Any failure goes to
     * listener.onError with the channel.
     */
    private class UserInfoCallback(
        private val listener: RegisterListener?,
        private val channel: Int,
        private val helper: WeChatShareHelper
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            ShareLogger.logError(e.message ?: "")
            listener?.onError(channel, "SDK内部错误: ${e.message}")
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is read here, before switching threads; a missing body becomes an empty
            // string.
            val bodyString = response.body?.string().orEmpty()

            val body = bodyString

            helper.activity.runOnUiThread {
                try {
                    val json = WxTokenResponse().parseJson(body)

                    // The profile request starts before the tokens are saved, so it is already
                    // sent even if a later save throws.
                    WeChatShareHelper.requestUserInfo(
                        listener,
                        channel,
                        helper,
                        json.access_token,
                        json.openid
                    )

                    WXTokenType.saveAccessToken(json.access_token)
                    WXTokenType.saveOpenId(json.openid)
                    WXTokenType.saveRefreshToken(json.refresh_token)

                } catch (e: Exception) {
                    ShareLogger.logError(e.message ?: "")
                    listener?.onError(channel, "SDK内部错误: ${e.message}")
                }
            }
        }
    }

    init {
        // Later activityOf calls for the same activity find this entry and return this helper
        // instead of building another.
        ChannelRegistry.shareCoreMap[activity.hashCode()] = this
    }

    fun handleShareResp(resp: BaseResp) {
        // Both lookups use selectedChannelId; with no channel recorded the value falls back to 0,
        // which matches neither 3 nor 4, so the response is ignored.
        val channel =
            ChannelRegistry.registerMap[ChannelRegistry.selectedChannelId] ?: 0
        val listener =
            ChannelRegistry.registerCoreMap[ChannelRegistry.selectedChannelId]
        // 只处理微信渠道（3、4）的分享回调
        if (channel == 3 || channel == 4) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    ShareLogger.logDebug("微信分享成功")
                    listener?.onSuccess(channel)
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    ShareLogger.logDebug("微信分享取消")
                    listener?.onCancel(channel)
                }

                else -> {
                    val errorMsg = resp.errStr ?: ""
                    ShareLogger.logError("微信分享错误: $errorMsg")
                    listener?.onError(channel, errorMsg)
                }
            }
        }
    }

    fun handleLoginResp(resp: BaseResp) {
        // Login uses selectedSubChannelId with shareStateMap and shareInfoMap rather than the
        // share maps; type falls back to 0 when absent.
        val channel = ChannelRegistry.selectedSubChannelId
        val type = ChannelRegistry.shareStateMap[channel] ?: 0
        val listener = ChannelRegistry.shareInfoMap[channel]
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val bundle = Bundle()
                resp.toBundle(bundle)
                val authResp = WxAuthResponse().parseBundle(bundle)
                // The auth code from the bundle is combined with the stored WeChat appId and
                // secret to build the token URL; UserInfoCallback handles the reply.
                HttpClient.fetch(
                    authResp.buildAccessTokenUrl(
                        ShareConfig.getWxAppId(activity),
                        ShareConfig.getWxAppSecret(activity)
                    ),
                    UserInfoCallback(listener, type, this)
                )
            }

            BaseResp.ErrCode.ERR_USER_CANCEL,
            BaseResp.ErrCode.ERR_AUTH_DENIED -> listener?.onStart(type)

            else -> listener?.onError(type, resp.errStr)
        }
    }

    fun dispatchResp(resp: BaseResp) {
        // 1：授权登录回调，2：分享回调
        when (resp.type) {
            1 -> handleLoginResp(resp)
            2 -> handleShareResp(resp)
        }
    }

    fun newShareRequest(): ShareRequest {
        return ShareRequestImpl(activity)
    }

    fun newAuthRequest(): ChannelRegister {
        return ChannelRegisterImpl(activity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ShareLogger.logDebug("$requestCode  $resultCode  $data")
        // Only channel 1 or 2 recorded for this activity goes to the QQ SDK; a missing entry is
        // null, matches neither, and nothing happens.
        val channel = ChannelRegistry.registerMap[activity.hashCode()]
        // 渠道 1、2 的结果交给 QQ SDK 处理
        if (channel == 1 || channel == 2) {
            Tencent.onActivityResultData(requestCode, resultCode, data, null)
        }
    }

    fun release() {
        ChannelRegistry.removeChannel(activity.hashCode())
    }

    companion object Factory {
        val factory: Factory
            get() = this

        fun activityOf(activity: Activity?): WeChatShareHelper {
            // A null activity throws here, before any registry lookup.
            if (activity == null) throw NullPointerException("activity can not be null")
            return if (ChannelRegistry.shareCoreMap.containsKey(activity.hashCode())) {
                ChannelRegistry.shareCoreMap[activity.hashCode()]!!
            } else {
                // No explicit put is needed, since the constructor's init registers the new
                // helper.
                WeChatShareHelper(activity)
            }
        }

        private fun requestUserInfo(
            listener: RegisterListener?,
            channel: Int,
            helper: WeChatShareHelper,
            accessToken: String?,
            openId: String?
        ) {
            val urlBuilder = StringBuilder("https://api.weixin.qq.com/sns/userinfo")
            // The access token and openid from the token reply become the query parameters.
            urlBuilder.append("?access_token=").append(accessToken)
            urlBuilder.append("&openid=").append(openId)
            HttpClient.fetch(urlBuilder.toString(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ShareLogger.logError(e.message ?: "")
                    listener?.onError(channel, "SDK内部错误: ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    val bodyString = response.body?.string().orEmpty()
                    ShareLogger.logDebug(bodyString)

                    val body = bodyString

                    // Parsing and the listener call run on the UI thread; a parse failure reports
                    // the raw exception message through onError.
                    helper.activity.runOnUiThread {
                        try {
                            val userInfo = WxUserInfo().parseJson(body)
                            listener?.onResult(channel, userInfo.toMap())
                        } catch (e: Exception) {
                            val message = e.message ?: ""
                            ShareLogger.logError("SDK内部错误: $message")
                            listener?.onError(channel, message)
                        }
                    }
                }
            })
        }
    }
}
