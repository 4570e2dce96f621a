/*
 * Adds named bridge handlers to the WebView controller and watches the activity lifecycle so login
 * can be finished later. The toLogin handler opens password login and sets pendingLogin. The next
 * onResume clears the flag, pushes the current token and user id to the controller, and reloads
 * the page. The controller is fetched from the provider on every access, so a register call made
 * while it is null adds nothing.
 */
package com.daltato.hybrid.handler

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.hybrid.WebViewControllerProvider
import app.login3.LoginNavigator
import app.session.UserSession as UserInfo
import com.google.gson.internal.LinkedTreeMap
import com.daltato.bridge_webview.WebViewController

class BasicHandler(
    private var controllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) : DefaultLifecycleObserver {
    /**
     * Only the toLogin handler sets this, and only onResume clears it, so each login request leads
     * to one session refresh.
     */
    private var pendingLogin: Boolean = false
    /**
     * Not cached, so it always follows the controller that the provider holds at that moment.
     */
    val controller: WebViewController?
        get() = controllerProvider?.controller

    /**
     * Without this observer, onResume would never run and a finished login would not reach the
     * page.
     */
    init {
        activity?.lifecycle?.addObserver(this)
    }

    fun registerLoginHandler() {
        controller?.registerHandler<Unit>("toLogin") {
            activity?.let(LoginNavigator::loginByPassword)
            // refresh the session on the next resume after login
            pendingLogin = true
        }
    }

    fun registerOpenLinkHandler() {
        controller?.registerTypedHandler<LinkedTreeMap<String, String>>("openLink") { params ->
            params?.get("url")?.let(::openExternalUri)
        }
    }

    fun registerOpenMarketHandler() {
        controller?.registerTypedHandler<Unit>("openMarket") {
            val context = activity ?: return@registerTypedHandler
            val uri = Uri.parse("market://details?id=${context.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no installed app handles the market scheme, a fixed store web page opens in a
            // browser instead.
            if (intent.resolveActivity(context.packageManager) == null) {
                openExternalUri("https://a.app.qq.com/o/simple.jsp?pkgname=io.dcloud.H576E6CC7")
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The flag is cleared before the reload, so later resumes do not reload the page again.
        if (pendingLogin) {
            pendingLogin = false
            controller?.updateSession(UserInfo.getInstance().userToken, UserInfo.getInstance().userId)
            controller?.reload()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * A null target or a Uri that fails to parse drops the request. Clearing component and
     * selector leaves the choice of app to the system, with only the BROWSABLE category.
     */
    private fun openExternalUri(target: String?) {
        target ?: return
        val uri = runCatching { Uri.parse(target) }.getOrNull() ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        activity?.startActivity(intent)
    }

    fun registerBackHandler(){
        controller?.registerHandler<String>("back"){
            activity?.finish()
        }
    }

    companion object
}
