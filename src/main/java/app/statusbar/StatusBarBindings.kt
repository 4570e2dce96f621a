/*
 * Binding adapter that makes a view exactly as tall as the system status bar.
 */
package app.statusbar

import android.view.View
import androidx.databinding.BindingAdapter
import app.screen.StatusBarUtils

@BindingAdapter(value = ["fakeStatusBar"])
fun View.applyFakeStatusBar(bindStatusBar: Boolean?) {
  // A null or false binding leaves the view's height untouched.
  if (bindStatusBar == true) {
    val context = this.context
    val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
    val layoutParams = this.layoutParams
    layoutParams.height = statusBarHeight
  }
}
