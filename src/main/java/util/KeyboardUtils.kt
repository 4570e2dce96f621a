package util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/** Showing and hiding the soft keyboard, and watching whether it is open. */
object KeyboardUtils {

    private fun imm(context: Context?): InputMethodManager? =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /** Hides the keyboard from [view], else from the focused view of [activity]. */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity?, view: View? = null) {
        activity ?: return
        val token = (view ?: activity.currentFocus ?: activity.window?.decorView)?.windowToken ?: return
        imm(activity)?.hideSoftInputFromWindow(token, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun hideSoftInput(context: Context?, view: View? = null) {
        if (context is Activity) {
            hideKeyboard(context, view)
        } else {
            view?.windowToken?.let { imm(context)?.hideSoftInputFromWindow(it, 0) }
        }
    }

    @JvmStatic
    fun closeSoftInput(context: Context?) = hideSoftInput(context)

    @JvmStatic
    fun hide(context: Context?, view: View?) = hideSoftInput(context, view)

    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) = showKeyboard(view)

    @JvmStatic
    fun showSoftInputWithFocus(context: Context?, view: View?) = showKeyboard(view)

    @JvmStatic
    fun showKeyboardDelayed(view: View?, delay: Long) {
        view?.postDelayed({ showKeyboard(view) }, delay)
    }

    @JvmStatic
    fun toggleSoftInput(activity: Activity?) {
        if (isSoftKeyboardOpen(activity)) hideKeyboard(activity) else showKeyboard(activity?.currentFocus)
    }

    /** Height the keyboard covers at the bottom of [activity]'s window, 0 when closed. */
    private fun keyboardHeight(activity: Activity): Int {
        val root = activity.window?.decorView ?: return 0
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val covered = root.height - visible.bottom
        // Less than 15% of the window is taken by the navigation bar, not a keyboard.
        return if (covered > root.height * 0.15) covered else 0
    }

    @JvmStatic
    fun isSoftKeyboardOpen(activity: Activity?): Boolean = activity != null && keyboardHeight(activity) > 0

    @JvmStatic
    fun isShowing(activity: Activity?): Boolean = isSoftKeyboardOpen(activity)

    /** Calls [listener] (open, keyboard height) each time the keyboard opens or closes. */
    @JvmStatic
    fun addOnKeyboardVisibilityListener(activity: Activity?, listener: (Boolean, Int) -> Unit) {
        val root = activity?.window?.decorView ?: return
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpen = false

            override fun onGlobalLayout() {
                val height = keyboardHeight(activity)
                val open = height > 0
                if (open != wasOpen) {
                    wasOpen = open
                    listener(open, height)
                }
            }
        })
    }

    @JvmStatic
    fun registerKeyboardListener(activity: Activity?, listener: (Boolean, Int) -> Unit) =
        addOnKeyboardVisibilityListener(activity, listener)

    @JvmStatic
    fun setOnKeyboardChangedListener(activity: Activity?, listener: (Boolean, Int) -> Unit) =
        addOnKeyboardVisibilityListener(activity, listener)
}
