/*
 * Shows the account-cancellation explanation page in a WebView and turns two link patterns on that
 * page into native screens. The layout is bound to the view model and the action handler. onCreate
 * installs a WebViewClient that catches the patterns and passes them to the handler. It then loads
 * the explanation URL through loadWebPage, which decides by channel whether to put the configured
 * domain in front.
 */
package com.daltato.loginnew.accountmanagement

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import app.config2.AppConfigRepository
import appcore.ActivityRouter
import appcore.ChannelChecker
import com.daltato.widget.view.BR
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.loginnew.R
import com.daltato.loginnew.accountmanagement.viewmodel.LogoutAccountViewModel
import com.daltato.scafold.basebinding.BaseBindActivity
import dialog.BindingRequest as BindingConfig
import com.daltato.scafold.error.BaseError
import app.track.ClickTracker
import webview.WebViewHelper

class LogoutAccountActivity : BaseBindActivity() {
    override fun error(baseError: BaseError) {
    }

    /**
     * Built on first access without locking; the binding config and both URL lookups all read this
     * one instance.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { LogoutAccountViewModel() }

    override fun getBindingConfig(): BindingConfig {
        // Exposes the view model and the click handler to the layout as its viewModel and
        // proxy variables.
        return BindingConfig(R.layout.activity_logout_account, BR.viewModel, viewModel)
            .addBindingParam(BR.proxy, actionHandler)
    }

    val actionHandler by lazy(LazyThreadSafetyMode.NONE) { ActionHandler() }

    inner class ActionHandler {
        fun openAgreement() {
            BaseWebViewActivity.start(
                this@LogoutAccountActivity,
                viewModel.getAgreementUrl(),
                "注销协议"
            )
        }

        fun openLogoutEdit() {
            LogoutAccountEditActivity.start(this@LogoutAccountActivity)
        }
    }

    /**
     * In those two channels the argument must already be a complete URL, because it is loaded
     * unchanged.
     */
    fun loadWebPage(view: WebView, https: String) {
        val appConfigRepository = AppConfigRepository()
        WebViewHelper(view)  .let {
            // Outside these two channels the page path is prefixed with the configured domain
            if (!ChannelChecker.isGongdiChannel()&&!ChannelChecker.isGcdkxjChannel()) {
                ClickTracker.load(view, appConfigRepository.getDomain() + https)
            } else {
                ClickTracker.load(view, https)
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "注销账号"
        // The non-null assertion throws if the bound layout has no view with id wv.
        findViewById<WebView>(R.id.wv)!!.also { wv ->
            wv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Without a URL there is nothing to match, so the WebView handles the
                    // navigation itself.
                    if (url == null) {
                        return false
                    }
                    // Matching is by substring anywhere in the URL, so a query or fragment
                    // containing it also triggers this; returning true stops the WebView from
                    // loading the link.
                    if (url.contains("chack-agreement")) {
                        actionHandler.openAgreement()
                        return true
                    }
                    if (url.contains("sumbit-logout")) {
                        actionHandler.openLogoutEdit()
                        return true
                    }

                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

            // Called after the client is set, so links on the first page are already intercepted.
            loadWebPage(wv, viewModel.getExplainUrl())
        }
    }

    companion object {
        fun start(activity: ComponentActivity) {
            ActivityRouter.forActivity(activity, LogoutAccountActivity::class.java).startActivity()
        }
    }
}
