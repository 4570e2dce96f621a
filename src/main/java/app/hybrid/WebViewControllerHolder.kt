/*
 * Mutable provider: set the controller before any handler registers, because registration reads it
 * only once.
 */
package app.hybrid

import com.daltato.bridge_webview.WebViewController

/**
 * WebViewController 默认持有者
 */
class WebViewControllerHolder : WebViewControllerProvider {
    override var controller: WebViewController? = null
}
