package app.hybrid

import com.daltato.bridge_webview.WebViewController

/**
 * WebViewController 提供者
 * 用于延迟获取 WebViewController
 */
interface WebViewControllerProvider {
    val controller: WebViewController?
}
