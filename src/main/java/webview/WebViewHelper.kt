package webview

import android.webkit.WebView

/**
 * Prepares a WebView for the app's H5 pages (JavaScript and DOM storage on) before a page is
 * loaded into it.
 */
class WebViewHelper(val webView: WebView) {
    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }
}
