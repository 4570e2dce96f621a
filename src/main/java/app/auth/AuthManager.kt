package app.auth

import android.content.Context
import com.daltato.auth.UMengAuthImpl

/**
 * 授权管理器（统一预拉取并存储结果）
 */
object AuthManager {

    var preLoginDone = false
    var tokenValid = false

    fun getLoginToken(
        context: Context?,
        authSecret: String,
        success: (String) -> Unit,
        failure: (String) -> Unit
    ) {
        // With a null context nothing is called, and neither callback ever fires.
        val auth = context?.let { UMengAuthImpl(it) }
        auth?.setAuthSecret(authSecret)
        auth?.getLoginToken(success, failure)
    }

    fun getPhoneInfo(
        context: Context?,
        success: (String) -> Unit,
        failure: (String) -> Unit
    ) {
        // Once a pre-fetch has failed, later calls fail at once with an empty code. The flags are
        // set only after the callback returns.
        if (preLoginDone && !tokenValid) {
            failure("")
            return
        }
        val auth = context?.let { UMengAuthImpl(it) }
        auth?.setAuthSecret("YOUR_UMENG_AUTH_SECRET")
        auth?.getLoginToken({ token ->
            success(token)
            preLoginDone = true
            tokenValid = true
        }, { code ->
            failure(code)
            preLoginDone = true
            tokenValid = false
        })
    }
}
