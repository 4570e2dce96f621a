/*
 * Launches a WeChat mini program when H5 sends a gotoMini message and reports the outcome back to
 * H5. registerBridge must be called for any launch to happen. Each launch appends userId and
 * from=h5 to the page path, then sets the shared called flag. While called is true, every onResume
 * sends an empty gotoMini callback. A response from the mini program response flow whose from is
 * "h5" clears the flag and is forwarded to H5 as JSON.
 */
package com.daltato.hybrid.handler

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.AppComponent
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.entity.GotoMiniEntity
import com.daltato.share.data.WxMiniProgramLaunchData
import app.di.ServiceHolder
import app.hybrid.WebViewControllerProvider
import app.json.JsonUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.log.Logger
import share.core.WeChatShareHelper
import app.session.UserSession

/**
 * H5 跳转微信小程序的桥接处理器。
 * 1. 从 H5 收到 [GotoMiniEntity] 后，把 userId / from 参数拼进小程序页面，并交给分享模块唤起。
 * 2. 监听小程序返回的结果，来源为 h5 时再把结果同步给 H5。
 */
class GotoMiniHandler(
    webViewControllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) : DefaultLifecycleObserver {

    /**
     * The controller is read once, at construction; if the provider has none then, every callback
     * from this handler is dropped.
     */
    private val webViewController: WebViewController? = webViewControllerProvider?.controller

    private val client by lazy { ServiceHolder() }

    /**
     * Set only after a launch completes without throwing, and cleared only by a matching mini
     * program response.
     */
    private var called: Boolean = false

    init {
        // Collection is tied to the activity's lifecycleScope; with a null activity, no responses
        // are ever forwarded.
        activity?.lifecycleScope?.launch {
            AppComponent.instance().miniResponseFlow().collectLatest {
                // Responses arriving when no launch is pending, or whose from is not "h5", are
                // ignored.
                if (called && it.extInfo?.from == "h5") {
                    called = false
                    val response = JsonUtils.toJson(it)
                    sendCallback(response)
                }
            }
        }
    }

    private fun String?.appendParam(key: String, value: String): String? {
        if (this == null) return null
        // For example, "pages/a" becomes "pages/a?from=h5", and "pages/a?x=1" becomes
        // "pages/a?x=1&from=h5"; the value is not URL-encoded.
        val separator = if (contains("?")) "&" else "?"
        return "$this$separator$key=$value"
    }

    private fun String?.appendUserId(): String? {
        if (this == null) return null
        val userId = getUserId(this)
        Logger.d("GotoMiniHandler", "appendUserId: userId = $userId")
        // When userId is "undefined", that parameter stays in the string and the session userId is
        // appended as a second userId.
        return if (userId.isNullOrEmpty() || userId == "undefined") {
            appendParam(
                key = "userId",
                value = UserSession.getInstance().userId
            )
        } else this
    }

    private fun getUserId(path: String?): String? {
        if (path == null) return null
        // A parse failure yields null, which counts as a missing userId.
        return runCatching { Uri.parse(path).getQueryParameter("userId") }.getOrNull()
    }

    private fun sendCallback(response: String?, call: Boolean = true) {
        Logger.d("GotoMiniHandler", "callback: response = $response")
        webViewController?.callHandler("gotoMini", response, call)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger.d("GotoMiniHandler", "onResume: isCall = $called")
        if (called) {
            // Because called stays true until a response arrives, every resume after a launch
            // (including the return from WeChat) repeats this call.
            sendCallback(null, false)
        }
    }

    private fun launchWxMiniProgram(path: String?, gId: String?) {
        // The error string is sent to H5 with the default call flag, no launch is attempted, and
        // called is left unchanged.
        if (gId == null) {
            sendCallback("gid为空")
            return
        }
        runCatching {
            // A null path stays null through both appends; "pages/index" becomes
            // "pages/index?userId=<session id>&from=h5".
            val realPath = path.appendUserId().appendParam("from", "h5")
            Logger.d("GotoMiniHandler", "gotoMini: realPath = $realPath")
            client.markInitialized()
            WeChatShareHelper.factory.activityOf(activity)
                .newShareRequest()
                .setChannel(3)
                .setMiniProgramLaunch(
                    WxMiniProgramLaunchData(
                        gId,
                        realPath
                    )
                )
                .share()
            // Removing first keeps repeated launches from registering twice. Re-adding replays the
            // lifecycle up to the current state, possibly calling onResume at once, while called
            // is still false.
            activity?.let {
                it.lifecycle.removeObserver(this@GotoMiniHandler)
                it.lifecycle.addObserver(this@GotoMiniHandler)
            }
            // If anything above throws, runCatching swallows it, called stays false, and H5 gets
            // no callback.
            called = true
        }
    }

    fun registerBridge() {
        this.webViewController?.registerHandler(
            messageId = "gotoMini",
            sticky = true,
            clazz = GotoMiniEntity::class.java
        ) {
            Logger.d("GotoMiniHandler", "registerGotoMini, $it")
            // A null entity gives a null gId, which takes the error callback path.
            launchWxMiniProgram(it?.path, it?.gId)
        }
    }
}
