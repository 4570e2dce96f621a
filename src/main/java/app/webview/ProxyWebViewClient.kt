/*
 * Wraps another WebViewClient and calls the same method on it, with the same arguments, for each
 * callback overridden here. Where a callback has a result, the delegate's value is returned
 * unchanged. The class holds no state beyond the wrapped client and adds no logic, so every
 * decision a WebView sees, such as loading, blocking or answering, is made by the delegate.
 */
package app.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

// Forwards every callback to the wrapped client.
internal class ProxyWebViewClient(proxy: WebViewClient) : WebViewClient() {
    /**
     * Set once from the constructor and never reassigned, so all callbacks reach the same client
     * for the life of this object.
     */
    private val delegate: WebViewClient = proxy

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) =
        delegate.doUpdateVisitedHistory(view, url, isReload)

    /**
     * The delegate decides which of the two messages to send; this class sends neither itself.
     */
    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) =
        delegate.onFormResubmission(view, dontResend, resend)

    override fun onLoadResource(view: WebView?, url: String?) = delegate.onLoadResource(view, url)

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        delegate.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) = delegate.onPageFinished(view, url)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) =
        delegate.onPageStarted(view, url, favicon)

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) =
        delegate.onReceivedClientCertRequest(view, request)

    /**
     * Both error overloads are overridden, so each one reaches the delegate's matching overload
     * and not this base class's default.
     */
    override fun onReceivedError(
        view: WebView?, errorCode: Int, description: String?, failingUrl: String?
    ) = delegate.onReceivedError(view, errorCode, description, failingUrl)

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) =
        delegate.onReceivedError(view, request, error)

    override fun onReceivedHttpAuthRequest(
        view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?
    ) = delegate.onReceivedHttpAuthRequest(view, handler, host, realm)

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) =
        delegate.onReceivedHttpError(view, request, errorResponse)

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) =
        delegate.onReceivedLoginRequest(view, realm, account, args)

    /**
     * The handler goes to the delegate untouched, so whether the load goes on or is cancelled
     * depends only on the delegate.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) =
        delegate.onReceivedSslError(view, handler, error)

    /**
     * The returned flag tells WebView whether the render process loss was handled, and it comes
     * straight from the delegate.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean =
        delegate.onRenderProcessGone(view, detail)

    override fun onSafeBrowsingHit(
        view: WebView?, request: WebResourceRequest?, threatType: Int, response: SafeBrowsingResponse?
    ) = delegate.onSafeBrowsingHit(view, request, threatType, response)

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) =
        delegate.onScaleChanged(view, oldScale, newScale)

    /**
     * As with form resubmission, choosing between cancelMsg and continueMsg is left to the
     * delegate.
     */
    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) =
        delegate.onTooManyRedirects(view, cancelMsg, continueMsg)

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) =
        delegate.onUnhandledKeyEvent(view, event)

    /**
     * A null result from the delegate lets WebView load the resource itself, and a non-null result
     * is served in its place.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? =
        delegate.shouldInterceptRequest(view, url)

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
        delegate.shouldInterceptRequest(view, request)

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean =
        delegate.shouldOverrideKeyEvent(view, event)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        delegate.shouldOverrideUrlLoading(view, request)

    /**
     * The parentheses do not change the result; the delegate's boolean passes through as it is.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        (delegate.shouldOverrideUrlLoading(view, url))
}
