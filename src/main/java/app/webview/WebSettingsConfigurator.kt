/*
 * Applies fixed WebView defaults and hands the settings to callers. Every configure or
 * getWebSettings call runs applySettings first, so a caller's action always sees, and can
 * override, those defaults.
 */
package app.webview

import android.webkit.WebSettings
import android.webkit.WebView

class WebSettingsConfigurator internal constructor(private val webView: WebView?, private val userAgentAppend: String) : SettingsConfigurator {
  override fun configure(action: ((WebSettings?) -> Unit?)?) {
    val webSettings = getWebSettings() ?: return
    // A null action still applies the defaults; a null webView does nothing at all.
    if (action == null) return
    action(webSettings)
  }

  fun applySettings(): WebSettings? {
    val webSettings = webView?.getSettings()
    if (webSettings != null) {
      // 支持javascript
      webSettings.javaScriptEnabled = true
      webSettings.domStorageEnabled = true
      webSettings.useWideViewPort = false
      webSettings.loadWithOverviewMode = false
      webSettings.setSupportZoom(true)
      webSettings.builtInZoomControls = false
      webSettings.displayZoomControls = false
      webSettings.allowFileAccess = true
      webSettings.loadsImagesAutomatically = true
      webSettings.blockNetworkImage = false
      webSettings.javaScriptCanOpenWindowsAutomatically = true
      webSettings.defaultTextEncodingName = "utf-8"
      // 100 keeps text size from following the system font scale.
      webSettings.textZoom = 100
      // Built from the current string, so each call appends the suffix again; after two calls it
      // ends with the suffix twice.
      webSettings.userAgentString = buildString{
        append(webSettings.userAgentString)
        append(" ")
        append(userAgentAppend)
      }
    }
    return webSettings
  }
  fun getWebSettings(): WebSettings? {
    return applySettings()
  }

}
