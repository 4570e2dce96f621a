/*
 * Builds the view tree that hosts a WebView: a FrameLayout container holding the web view and,
 * unless closeIndicator is set, a progress indicator above it. The container, web view and
 * indicator are created lazily from context when not supplied, and come back null without a
 * context. attach assembles the tree, inserts the container into webParent at inWebParentIndex and
 * returns this as a WebHost.
 */
package app.webview

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import app.screen.DensityUtils
import com.daltato.bridge_webview.core.DefaultWebIndicatorImpl

class WebContainerBuilder internal constructor(
  private val context: Context?,
  @ColorInt
  private val indicatorColor: Int,
  @Dimension(unit = Dimension.DP)
  private val indicatorHeight: Int,
  private var indicator: WebIndicator?,
  private val indicatorParent: ViewGroup?,
  private val webParent: ViewGroup?,
  private val inWebParentIndex: Int,
  private var webView: WebView?,
  private val closeIndicator: Boolean
) :
  WebHost<WebIndicator> {
  private var container: FrameLayout? = null

  override fun getContainer(): FrameLayout? {
    if (container == null) initContainer()
    return container
  }

  override fun getWebView(): WebView? {
    if (webView == null) initWebView()
    return webView
  }

  fun attach(): WebHost<WebIndicator> {
    // Index 0 puts the indicator first, above the web view in a vertical layout; closeIndicator, a
    // null parent or an indicator that is not a View skips it.
    val insertIndicator = fun(parent: ViewGroup?) {
      val indicatorView = getIndicator() as? View
      if(indicatorView != null && !closeIndicator && parent != null){
        parent.addView(indicatorView, 0)
      }
    }
    getContainer()?.let { container ->
      if (indicatorParent == null) {
        // Without an indicatorParent, a vertical LinearLayout stacks the indicator and the web
        // view, which takes the remaining height.
        val containerParent =  LinearLayout(container.context)
        containerParent.orientation = LinearLayout.VERTICAL
        containerParent.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        insertIndicator(containerParent)
        val webViewParent = (getWebView()?.parent as? ViewGroup)
        // A view can have only one parent, so the web view is detached first; adding it while
        // still attached throws.
        webViewParent?.removeView(getWebView())
        containerParent.addView(getWebView(), containerParent.layoutParams)
        container.addView(containerParent)
      } else {
        // Here the indicator lives in the caller's indicatorParent and the container holds only
        // the web view.
        insertIndicator(indicatorParent)
        val webViewParent = (getWebView()?.parent as? ViewGroup)
        webViewParent?.removeView(getWebView())
        val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        container.addView(getWebView(), layoutParams)
      }
      webParent?.addView(container, inWebParentIndex, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }
    return this
  }

  private fun initIndicator() {
    // With no context the function returns early and the indicator stays null.
    val newIndicator = DefaultWebIndicatorImpl(context ?: return)
    this.indicator = newIndicator
    // 内置ProgressBar
    if (newIndicator is DefaultWebIndicatorImpl) {
      val progressBar = newIndicator as? ProgressBar
      if (progressBar != null) {
        progressBar.progressTintList = ColorStateList.valueOf(indicatorColor)
        progressBar.layoutParams = LinearLayout.LayoutParams(
          MATCH_PARENT,
          DensityUtils.dipToPx(context, indicatorHeight.toFloat())
        )
      }
    } else {
      // 自定义的Indicator
      val indicatorView = newIndicator as? View
      indicatorView?.layoutParams = LinearLayout.LayoutParams(-1, -2)
    }
  }

  private fun initContainer() {
    container = if (context != null) FrameLayout(context) else null
    container?.let {
      it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }
  }

  private fun initWebView() {
    webView = if (context != null) WebView(context) else null
    webView?.let {
      it.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }
  }

  override fun getIndicator(): WebIndicator? {
    if (indicator == null) initIndicator()
    return indicator
  }
}
