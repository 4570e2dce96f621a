/*
 * Lets callers adjust WebSettings through a function that receives them.
 */
package app.webview

import android.webkit.WebSettings

interface SettingsConfigurator {
  fun configure(action: ((WebSettings?) -> Unit?)?)
}
