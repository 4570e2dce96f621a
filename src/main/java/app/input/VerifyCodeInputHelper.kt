package app.input

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import util.KeyboardUtils

/**
 * Keyboard handling for the phone and code inputs of the login dialogs: bind focuses the input and
 * opens the keyboard once the dialog shows; release closes it again.
 */
object VerifyCodeInputHelper {

    fun bind(dialog: Dialog, input: EditText) {
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        input.requestFocus()
        // The window is not attached yet while the dialog is being set up, so the keyboard is
        // opened a little later.
        KeyboardUtils.showKeyboardDelayed(input, 100)
    }

    fun release(context: Context, input: View) {
        input.clearFocus()
        KeyboardUtils.hideSoftInput(context, input)
    }
}
