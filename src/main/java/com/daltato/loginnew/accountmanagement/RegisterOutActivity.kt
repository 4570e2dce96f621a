/*
 * Shows the account-closing page in a WebView under a title bar, with the layout data-bound to the
 * view model and a click proxy. onCreate sets up the title bar and binding, then installs a
 * WebViewClient that catches two link patterns from the page: one opens the agreement in a
 * separate web page, the other opens the confirm screen. Other links load normally. The page
 * address comes from the view model and, outside development and testing, is prefixed with the
 * configured base URL.
 */
package com.daltato.loginnew.accountmanagement

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import dialog.BindingRequest as DataBindingConfigV2
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.widget.view.BR
import com.daltato.loginnew.R
import com.daltato.loginnew.accountmanagement.viewmodel.LogoutAccountViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import core.ActivityRouter
import core.EnvConfig
import dagger.hilt.android.AndroidEntryPoint
import titlebar.TitleBar
import webconfig.WebConfig
import webloader.WebLoader
import webview.WebViewHelper

@AndroidEntryPoint
class RegisterOutActivity : Hilt_RegisterOutActivity() {

    /**
     * Scoped to this activity by viewModels(), so the layout binding and the WebView callbacks
     * read the same instance.
     */
    private val viewModel: LogoutAccountViewModel by viewModels()
    /**
     * One shared instance serves both the layout binding and the WebViewClient; NONE means its
     * creation is not synchronized.
     */
    private val clickProxy by lazy(LazyThreadSafetyMode.NONE) { ClickProxy() }

    companion object {
        fun launch(activity: ComponentActivity) {
            ActivityRouter.forActivity(activity, RegisterOutActivity::class.java).startActivity()
        }
    }

    inner class ClickProxy {
        fun openAgreement() {
            // Opens the view model's agreement URL in the generic web view activity, with a fixed
            // page title.
            BaseWebViewActivity.start(
                            this@RegisterOutActivity,
                            viewModel.agreementUrl(),
                            "注销协议"
                        )
        }

        fun openLogoutConfirm() {
            RegisterOutSureActivity.launch(this@RegisterOutActivity)
        }
    }

    // Outside the development and test environments the page is loaded under the configured base URL
    private fun loadPage(view: WebView, url: String) {
        val webConfig = WebConfig()
        WebViewHelper(view)
        if (!EnvConfig.isDevelopment() && !EnvConfig.isTesting()) {
            WebLoader.loadUrl(view, webConfig.baseUrl() + url)
            return
        }
        WebLoader.loadUrl(view, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this)
        titleBar.setTitle("注销账号", true)
        titleBar.bind()
        // The layout receives both viewModel and clickProxy, so its views can call the proxy's
        // methods directly.
        BindViewMangerV2.bind(
            this,
            DataBindingConfigV2(R.layout.activity_register_out, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, clickProxy)
        )
        val webView: WebView = findViewById(R.id.webView)
        webView.webViewClient = object : WebViewClient() {
            // Returning true keeps the WebView from navigating to the matched URL. A null url
            // returns false and leaves it to the WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url ?: return false
                // The agreement check runs first, so a URL that contains both markers opens the
                // agreement.
                if (url.contains("chack-agreement")) {
                    clickProxy.openAgreement()
                    return true
                }
                if (url.contains("sumbit-logout")) {
                    clickProxy.openLogoutConfirm()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // The client is installed before the load, so links tapped on the loaded page go through
        // the checks above.
        loadPage(webView, viewModel.logoutUrl())
    }
}
