/*
 * Web view client that hands some URL schemes to other apps, tracks whether the recorded page path
 * has loaded without error, and ties TitleFixer and the progress indicator to page start and
 * finish. Callers record the page with updateCurrentPath; shouldInterceptRequest then sets
 * loadingFlag when a request hits that path, any error callback for that path clears it, and
 * dispatchTitle reports the flag.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.daltato.utils.system.toast.ToastUtils

open class AppWebViewClient(private val activity: ComponentActivity? = null) : WebViewClient() {
  private var progressIndicator: WebIndicator? = null
  private var titleListener: TitleFixer? = null
  /**
   * Paths are compared with ==, so a null lastPath also matches any request whose path is null.
   */
  private var loadingFlag = false
  private var lastPath:String? = null

  fun getProgressIndicator(): WebIndicator? {
    return progressIndicator
  }
  fun dispatchTitle(): Boolean {
    return loadingFlag
  }
  /**
   * Opens the URL with an ACTION_VIEW intent; when no app can handle it a short toast appears
   * instead, and any exception is swallowed.
   */
  private fun startActivity(url:String){
    try {
      val intent = Intent()
      intent.run {
        action = Intent.ACTION_VIEW
        data = Uri.parse(url)
      }
      activity?.run {
        if (intent.resolveActivity(packageManager) != null) {
          startActivity(intent)
        } else {
          ToastUtils(this).showShort("没有安装相关的软件")
        }
      }
    } catch (e: Exception) {
    }
  }
  fun shouldOpenExternal(url:String?):Boolean {
    if(url == null) return false
    if(url.startsWith("weixin://")
      || url.startsWith("alipays://")
      || url.startsWith("tel:")
    ){
      startActivity(url)
      return true
    }
    return false
  }

  fun setTitleListener(fixedOnReceivedTitle: TitleFixer) {
    titleListener = fixedOnReceivedTitle
  }

  fun setProgressIndicator(indicator: WebIndicator?) {
    progressIndicator = indicator
  }

  fun updateCurrentPath(url: String?) {
    // A URL that fails to parse leaves lastPath null.
    lastPath = runCatching { Uri.parse(url).path }.getOrNull()
  }

  override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    val failingPath = runCatching { Uri.parse(failingUrl).path }.getOrNull()
    if(lastPath == failingPath){
      loadingFlag = false
    }
    // For legacy errors whose URL yields no path, a raw substring check against lastPath is used
    // instead.
    if(failingPath == null && failingUrl != null && failingUrl.contains(lastPath ?: "")){
      loadingFlag = false
    }
    super.onReceivedError(view, errorCode, description, failingUrl)
  }

  override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    val currentPath = request?.url?.path
    if(lastPath == currentPath){
      loadingFlag = false
    }
    super.onReceivedError(view, request, error)
  }

  override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
    val currentPath = request?.url?.path
    if(lastPath == currentPath){
      loadingFlag = false
    }
    super.onReceivedHttpError(view, request, errorResponse)
  }

  override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
    // Cancelling rejects the certificate, so every SSL error stops the load; super is not
    // consulted.
    handler?.cancel()
  }
  override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
    val currentPath = request?.url?.path
    if(lastPath == currentPath){
      loadingFlag = true
    }
    return super.shouldInterceptRequest(view, request)
  }
  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    if(shouldOpenExternal(url)){
      return true
    }
    return super.shouldOverrideUrlLoading(view, url)
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    val url = request?.url?.toString()
    if(shouldOpenExternal(url)){
      return true
    }
    return super.shouldOverrideUrlLoading(view, request)
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    // Clears TitleFixer's flag so the new page needs its own title.
    titleListener?.unfixTitle()
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    // If no title arrived through onReceivedTitle since the page started, TitleFixer sends one
    // taken from the history entry.
    titleListener?.dispatchTitle()
    progressIndicator?.hide()
  }

  companion object
}
