/*
 * Adds shorthand View visibility setters and a String extension that logs the string at error
 * level under a tag.
 */
package app.util2

import android.util.Log
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun String.logError(tag: String = "applog") = Log.e(tag, this)
