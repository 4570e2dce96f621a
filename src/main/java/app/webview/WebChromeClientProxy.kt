/*
 * Wraps another WebChromeClient and forwards each overridden callback to delegate with the same
 * arguments, returning its result unchanged. The only added behavior is in onProgressChanged,
 * which reports progress to ClickTracker with the proxy as source before forwarding. Boolean
 * results decide whether WebView falls back to its default handling, so they pass through exactly.
 */
package app.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import app.track.ClickTracker

class WebChromeClientProxy(val delegate: WebChromeClient): WebChromeClient() {
  override fun getDefaultVideoPoster(): Bitmap? = delegate.defaultVideoPoster
  override fun getVideoLoadingProgressView(): View? = delegate.videoLoadingProgressView
  override fun onCloseWindow(view: WebView?) = delegate.onCloseWindow(view)
  override fun onConsoleMessage(message: String?, lineNumber: Int, sourceId: String?) = delegate.onConsoleMessage(message, lineNumber, sourceId)
  override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean  = delegate.onConsoleMessage(consoleMessage)
  /**
   * If the delegate returns true it owns resultMsg and must send it with the new WebView; false
   * refuses the window.
   */
  override fun onCreateWindow(
    view: WebView?,
    isDialog: Boolean,
    isUserGesture: Boolean,
    resultMsg: Message?
  ): Boolean  = delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg)

  override fun onExceededDatabaseQuota(
    url: String?,
    databaseIdentifier: String?,
    quota: Long,
    estimatedDatabaseSize: Long,
    totalQuota: Long,
    quotaUpdater: WebStorage.QuotaUpdater?
  ) = delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)

  override fun onGeolocationPermissionsHidePrompt() = delegate.onGeolocationPermissionsHidePrompt()
  /**
   * Answering is left to the delegate, which must invoke callback for origin.
   */
  override fun onGeolocationPermissionsShowPrompt(
    origin: String?,
    callback: GeolocationPermissions.Callback?
  ) = delegate.onGeolocationPermissionsShowPrompt(origin, callback)

  override fun onHideCustomView() = delegate.onHideCustomView()
  /**
   * False from the delegate lets WebView show its own alert; true means the delegate must confirm
   * or cancel result.
   */
  override fun onJsAlert(
    view: WebView?,
    url: String?,
    message: String?,
    result: JsResult?
  ): Boolean  = delegate.onJsAlert(view, url, message, result)

  override fun onJsBeforeUnload(
    view: WebView?,
    url: String?,
    message: String?,
    result: JsResult?
  ): Boolean  = delegate.onJsBeforeUnload(view, url, message, result)

  override fun onJsConfirm(
    view: WebView?,
    url: String?,
    message: String?,
    result: JsResult?
  ): Boolean  = delegate.onJsConfirm(view, url, message, result)

  /**
   * Same contract as the alert: on true, the delegate must complete result itself.
   */
  override fun onJsPrompt(
    view: WebView?,
    url: String?,
    message: String?,
    defaultValue: String?,
    result: JsPromptResult?
  ): Boolean  = delegate.onJsPrompt(view, url, message, defaultValue, result)

  override fun onJsTimeout(): Boolean  = delegate.onJsTimeout()
  /**
   * The delegate must grant or deny request; forwarding alone does not answer it.
   */
  override fun onPermissionRequest(request: PermissionRequest?) = delegate.onPermissionRequest(request)
  override fun onPermissionRequestCanceled(request: PermissionRequest?) = delegate.onPermissionRequestCanceled(request)
  override fun onProgressChanged(view: WebView?, newProgress: Int) {
    // When the delegate is an AppWebChromeClient it calls trackProgress again with itself as
    // source, so one change is reported twice.
    ClickTracker.trackProgress(this, view, newProgress)
    delegate.onProgressChanged(view, newProgress)
  }

  override fun onReceivedIcon(view: WebView?, icon: Bitmap?) = delegate.onReceivedIcon(view, icon)
  override fun onReceivedTitle(view: WebView?, title: String?) = delegate.onReceivedTitle(view, title)
  override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) = delegate.onReceivedTouchIconUrl(view, url, precomposed)
  override fun onRequestFocus(view: WebView?) = delegate.onRequestFocus(view)
  override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) = delegate.getVisitedHistory(callback)
  /**
   * On true the delegate must eventually answer filePathCallback, as AppWebChromeClient does
   * through its FileChooserCallback or with null.
   */
  override fun onShowFileChooser(
    webView: WebView?,
    filePathCallback: ValueCallback<Array<Uri?>?>?,
    fileChooserParams: FileChooserParams?
  ): Boolean  = delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams)

  override fun onShowCustomView(view: View?, callback: CustomViewCallback?) = delegate.onShowCustomView(view, callback)
  /**
   * The orientation argument is forwarded as is; AppWebChromeClient ignores it and forces
   * landscape.
   */
  override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) = delegate.onShowCustomView(view, requestedOrientation, callback)

}
