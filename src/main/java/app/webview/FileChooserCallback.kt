/*
 * Hook that answers WebView file picker requests; AppWebChromeClient passes it the callback and
 * returns true.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

interface FileChooserCallback {
  fun onChooseFile(
    filePathCallback: ValueCallback<Array<Uri>>?,
    params: WebChromeClient.FileChooserParams?
  )
}
