/*
 * Progress display fed by AppWebChromeClient's progress and hidden by AppWebViewClient at page
 * finish.
 */
package app.webview

interface WebIndicator {
  fun setProgress2(progress2: Int)
  fun reset()
  fun hide()
}
