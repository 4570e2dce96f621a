/*
 * Chrome client that drives a progress indicator, hands file choosers to a pluggable callback, and
 * shows fullscreen video. A custom view is appended to the web view's parent while the web view is
 * hidden, with landscape forced and system bars hidden; hiding undoes all of that. The web view
 * itself is only learned from the first onProgressChanged call. Received titles mark the
 * TitleFixer, if one is set, so AppWebViewClient's page-finish fallback does not resend a title.
 */
package app.webview

import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import app.display.FullScreenUtils
import app.track.ClickTracker

open class AppWebChromeClient(private val activity: ComponentActivity? = null) : WebChromeClient() {
  private var webView: WebView? = null
  private var progressIndicator: WebIndicator? = null
  private var fileChooser: FileChooserCallback? = null

  fun getProgressIndicator(): WebIndicator? {
    return progressIndicator
  }
  private var titleListener: TitleFixer? = null
  private var customView: View? = null
  private var customViewCallback: CustomViewCallback? = null

  override fun onShowFileChooser(
    webView: WebView?,
    filePathCallback: ValueCallback<Array<Uri>>?,
    fileChooserParams: FileChooserParams?,
  ): Boolean {
    // This always returns true, so WebView waits on filePathCallback. Answering it falls to the
    // FileChooserCallback, or it is answered with null when none is set.
    if (fileChooser == null) filePathCallback?.onReceiveValue(null)
    fileChooser?.onChooseFile(filePathCallback, fileChooserParams)
    return true
  }
  fun showCustomView(view: View?, callback: CustomViewCallback?) {
    customViewCallback = callback
    // Until onProgressChanged has supplied webView, webParent is null, so the custom view is not
    // attached although orientation and system bars still change.
    val webParent = webView?.parent as? ViewGroup
    customView = view
    webParent?.addView(customView)
    webView?.visibility = View.GONE
    // 设置横屏
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    // 设置全屏
    activity?.let { FullScreenUtils.hideSystemBars(it) }
  }
  fun setFileChooser(fileChooser: FileChooserCallback){
    this.fileChooser = fileChooser
  }
  fun setTitleListener(fixedOnReceivedTitle: TitleFixer) {
    titleListener = fixedOnReceivedTitle
  }

  fun setProgressIndicator(indicator: WebIndicator?) {
    progressIndicator = indicator
  }

  /**
   * Both overloads end in showCustomView; the requested orientation is ignored because landscape
   * is always forced.
   */
  override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
    super.onShowCustomView(view, requestedOrientation, callback)
    showCustomView(view, callback)
  }

  override fun onHideCustomView() {
    super.onHideCustomView()
    // The callback is notified at most once per shown view, then cleared so a repeated hide does
    // not notify again.
    if (customViewCallback != null) {
      customViewCallback?.onCustomViewHidden()
      customViewCallback = null
    }
    if (customView != null) {
      val webParent = webView?.parent as? ViewGroup
      webParent?.removeView(customView)
      webView?.visibility = View.VISIBLE
      customView = null
    }
    // 恢复默认方向
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    // 退出全屏
    activity?.let { FullScreenUtils.showSystemBars(it) }
  }

  override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
    super.onShowCustomView(view, callback)
    showCustomView(view, callback)
  }

  override fun onProgressChanged(view: WebView?, newProgress: Int) {
    ClickTracker.trackProgress(this, view, newProgress)
    super.onProgressChanged(view, newProgress)
    if (webView == null) {
      webView = view
    }
    // Zero resets the indicator and values 1 to 10 are dropped, so 5 changes nothing while 50
    // calls setProgress2(50).
    if (newProgress == 0) {
      progressIndicator?.reset()
    } else if (newProgress > 10) {
      progressIndicator?.setProgress2(newProgress)
    }
  }

  override fun onReceivedTitle(view: WebView?, title: String?) {
    super.onReceivedTitle(view, title)
    // Marks the title as delivered so TitleFixer skips its dispatch when the page finishes.
    titleListener?.fixTitle()
    val url = view?.url
    if (url != null && title != null && url.contains(title)) {
      // 结果未被使用
    }
  }
}
