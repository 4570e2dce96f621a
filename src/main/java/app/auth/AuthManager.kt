/*
 * Requests login tokens through a new auth implementation made on each call, and records the
 * outcome of fetchPhoneInfo in two shared flags. Once a failure is recorded, later fetchPhoneInfo
 * calls report an empty code at once and make no request. After a success both flags are true, so
 * the next call requests again. A null context makes either method do nothing and call no
 * callback.
 */
package app.auth

import android.content.Context
import com.daltato.auth.UMengAuthImpl

/**
 * 授权管理器（统一预拉取并存储结果）
 */
object AuthManager {

    var preLoginDone = false
    var tokenValid = false

    fun requestLoginToken(
        context: Context?,
        authSecret: String,
        onLoginLoading: (String) -> Unit,
        onLoginLoadingEnd: (String) -> Unit
    ) {
        val auth = context?.let { UMengAuthImpl(it) }
        auth?.setAuthSecret(authSecret)
        auth?.getLoginToken(onLoginLoading, onLoginLoadingEnd)
    }

    fun fetchPhoneInfo(
        context: Context?,
        onLoginLoading: (String) -> Unit,
        onLoginLoadingEnd: (String) -> Unit
    ) {
        if (preLoginDone && !tokenValid) {
            onLoginLoadingEnd("")
            return
        }
        val auth = context?.let { UMengAuthImpl(it) }
        auth?.setAuthSecret("YOUR_UMENG_AUTH_SECRET")
        // The flags are set only after the caller's callback returns.
        auth?.getLoginToken({ token ->
            onLoginLoading(token)
            preLoginDone = true
            tokenValid = true
        }, { code ->
            onLoginLoadingEnd(code)
            preLoginDone = true
            tokenValid = false
        })
    }
}
