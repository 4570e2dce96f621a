/*
 * Single-method callback for a dialog click, usable as a lambda.
 */
package app.dialog

fun interface OnDialogClickListener {
    fun onClick()
}
