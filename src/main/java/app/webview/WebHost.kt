/*
 * Exposes the container, web view and indicator a host has built.
 */
package app.webview

import android.webkit.WebView
import android.widget.FrameLayout

interface WebHost<IWebIndicator> {
  fun getContainer(): FrameLayout?
  fun getIndicator(): IWebIndicator?
  fun getWebView(): WebView?
}
