/*
 * Resends the current history entry's title to the web view's chrome client when a page finishes
 * without a title having been marked. When that client is an AppWebChromeClient, the resent title
 * marks it again, so dispatch happens at most once per page start.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class TitleFixer(private val webView: WebView?) {
  private var titleFixed = false
  /**
   * Read once at construction, so a client set later is never used; where getWebChromeClient is
   * missing the lookup throws and this stays null.
   */
  private val chromeClient:WebChromeClient? = readChromeClient(webView)
  fun readChromeClient(webView: WebView?):WebChromeClient?{
    if(webView == null) return null
    try {
      // 仅在系统提供getWebChromeClient方法时读取
      val getWebChromeClient = WebView::class.java.getDeclaredMethod("getWebChromeClient") ?: return null
      return webView.webChromeClient
    } catch (e:Exception){
      return null
    }
  }
  fun dispatchTitle() {
    if(titleFixed || chromeClient == null) return
    val copyBackForwardList = webView?.copyBackForwardList()
    chromeClient.onReceivedTitle(webView, copyBackForwardList?.currentItem?.title ?: "")
  }

  fun unfixTitle() {
    titleFixed = false
  }

  fun fixTitle() {
    titleFixed = true
  }

}
