/*
 * Implements AuthService on top of the gateway SDK's PhoneNumberAuthHelper, turning its
 * string-based listener callbacks into plain success and failure lambdas. setAuthSecret routes the
 * SDK's reporter logs into AuthLog and hands over the secret. A process-wide AtomicBoolean turns
 * later setAuthSecret calls into no-ops unless allowReinit is true. preLogin checks whether the
 * environment can authenticate, getPhoneInfo fetches the masked number and the operator agreement,
 * and getLoginToken obtains the login token.
 */
package com.daltato.auth

import android.content.Context
import android.util.Log

import com.mobile.auth.gatewayauth.OnLoginPhoneListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PnsLoggerHandler
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.LoginPhoneInfo
import com.mobile.auth.gatewayauth.model.TokenRet

import app.auth.AuthLog
import app.auth.AuthManager
import app.auth.AuthService
import app.auth.PhoneInfo

import java.util.concurrent.atomic.AtomicBoolean

class UMengAuthImpl(context: Context) : AuthService {
    companion object {
        /**
         * Held in the companion object, so it is shared by every instance: only the first
         * setAuthSecret in the process goes through, unless the calling instance has allowReinit
         * set.
         */
        private val initialized = AtomicBoolean(false)
    }

    /**
     * 是否允许重复初始化
     */
    var allowReinit: Boolean = false

    private val authHelper: PhoneNumberAuthHelper =
        PhoneNumberAuthHelper.getInstance(context)

    override fun getLoginToken(
        success: (String) -> Unit, failure: (String) -> Unit, timeout: Int
    ) {
        authHelper.getLoginToken(timeout, object : TokenResultListener {
            override fun onTokenSuccess(result: String?) {
                AuthLog.logDebug(result.toString())
                val ret = TokenRet.fromJson(result)
                // Only the code "600000" leads to a callback here; any other code, or a result
                // that fromJson does not turn into a TokenRet, invokes neither success nor
                // failure.
                if (ret?.code == "600000") {
                    val token = ret.token
                    // A success code that carries a null or empty token is reported as a failure,
                    // with the raw result string passed on.
                    if (token.isNullOrEmpty()) {
                        failure.invoke(result ?: "")
                    } else {
                        success.invoke(token)
                    }
                }
            }

            override fun onTokenFailed(result: String?) {
                // This failure path is the only place in this class that clears the shared
                // AuthManager.tokenValid flag.
                AuthManager.tokenValid = false
                AuthLog.logDebug(result.toString())
                failure.invoke(result ?: "")
            }

        })
    }

    /**
     * 检查当前环境是否可用于认证
     */
    override fun preLogin(
        timeout: Int,
        success: (String) -> Unit,
        failure: (String) -> Unit,
    ) {
        authHelper.checkEnvAvailable(timeout, object : TokenResultListener {
            override fun onTokenSuccess(result: String?) {
                success.invoke(result ?: "")
            }

            override fun onTokenFailed(result: String?) {
                failure.invoke(result ?: "")
            }
        })
    }


    override fun setAuthSecret(authSecret: String) {
        // getAndSet sets the flag even on a repeated call. With allowReinit true, a second call
        // registers the logger again and sets the secret again.
        if (initialized.getAndSet(true) && !allowReinit) {
            Log.w(
                "IAuthService",
                "init repeated, ignore"
            )
            return
        }
        // Sends every SDK log level to AuthLog.logDebug with the level name as a prefix; for
        // example, an error message "x" is logged as "Error:x".
        authHelper.reporter.setLoggerHandler(object : PnsLoggerHandler {
            override fun debug(msg: String) {
                AuthLog.logDebug("Debug:$msg")
            }

            override fun error(msg: String) {
                AuthLog.logDebug("Error:$msg")
            }

            override fun info(msg: String) {
                AuthLog.logDebug("Info:$msg")
            }

            override fun monitor(msg: String) {
                AuthLog.logDebug("Monitor:$msg")
            }

            override fun verbose(msg: String) {
                AuthLog.logDebug("Verbose:$msg")
            }

            override fun warning(msg: String) {
                AuthLog.logDebug("Warning:$msg")
            }

        })
        authHelper.reporter.setLoggerEnable(true)
        authHelper.setAuthSDKInfo(authSecret)
    }

    /**
     * 获取脱敏手机号、运营商协议名称以及协议url
     * @param success PhoneInfo
     * @param failure String
     */
    override fun getPhoneInfo(
        success: (PhoneInfo) -> Unit,
        failure: (String) -> Unit,
        timeout: Int
    ) {
        authHelper.getLoginMaskPhone(timeout, object : OnLoginPhoneListener {
            override fun onGetFailed(result: String?) {
                AuthLog.logDebug(result.toString())
                failure.invoke(result ?: "")
            }

            override fun onGetLoginPhone(loginPhoneInfo: LoginPhoneInfo?) {
                // A null info object or missing fields become empty strings instead of a failure,
                // so this callback always ends in success.
                val phoneNum = loginPhoneInfo?.phoneNumber ?: ""
                val protocolName = loginPhoneInfo?.protocolName ?: ""
                val protocolUrl = loginPhoneInfo?.protocolUrl ?: ""
                success.invoke(PhoneInfo(phoneNum, protocolName, protocolUrl))
            }

        })
    }

}
