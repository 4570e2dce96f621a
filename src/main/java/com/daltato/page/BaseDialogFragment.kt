/*
 * Abstract dialog base that builds a ListenerDialog from a theme and either a custom view or a
 * layout, shows it even after state is saved, and routes dismiss through a guarded
 * dismissAllowingStateLoss. onCreateDialog applies the shared look (no title, transparent
 * background, 0.55 dim, cancel on outside touch), then the optional window layout hook, then the
 * subclass's setupDialog. Reflection handles are cached: DialogFragment's mDismissed and
 * mShownByMe once in the companion, used by show, and Dialog's mListenersHandler per instance,
 * read in onDismiss so onDestroyView can clear that handler's queue.
 */
package com.daltato.page

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.dialog3.ListenerDialog
import java.lang.reflect.Field

abstract class BaseDialogFragment : DialogFragment() {

    private var listenerHandler: Handler? = null

    override fun dismiss() {
        dismissSafely()
    }

    fun getHostActivity(): FragmentActivity? = activity ?: null

    /**
     * Any exception from dismissAllowingStateLoss is printed and swallowed, so callers never see a
     * failed dismiss.
     */
    fun dismissSafely() {
        try {
            dismissAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * The default centers the window at full width with height wrapped to the content. Overrides
     * get the window's own attributes and must assign them back to the window for changes to
     * apply.
     */
    open fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }

    /**
     * Called last in onCreateDialog, after content, background, dim and layout are set, so
     * subclasses can override any of them.
     */
    abstract  fun setupDialog(dialog: Dialog?)

    open fun shouldApplyWindowLayout(): Boolean = true


    @SuppressLint("DiscouragedPrivateApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ListenerDialog(requireActivity(), getThemeResId())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // getCustomView is called again to set the content, so an override that builds a new view
        // on each call has its first view discarded.
        if (getCustomView() == null) {
            dialog.setContentView(getLayoutResId())
        } else {
            dialog.setContentView(getCustomView()!!)
        }
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.window!!
        setTransparentBackground(window)
        val lp = window.attributes
        lp.dimAmount = 0.55f
        if (shouldApplyWindowLayout()) {
            applyWindowLayout(window, lp)
        }
        setupDialog(dialog)
        try {
            // If the field is missing, it stays null, onDismiss skips the handler capture and
            // onDestroyView has nothing to clear.
            listenersHandlerField = Dialog::class.java.getDeclaredField("mListenersHandler")
            listenersHandlerField?.isAccessible = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message on that handler.
        if (listenerHandler != null) {
            listenerHandler!!.removeCallbacksAndMessages(null)
        }
    }

    private var listenersHandlerField: Field? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(listenersHandlerField!=null){
            try {
                // A null value throws here and is caught, leaving listenerHandler unchanged.
                val handler = listenersHandlerField!![dialog]
                    ?: throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
                listenerHandler = handler as Handler
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @StyleRes
    open fun getThemeResId() : Int{
        return 0
    }

    open fun getCustomView() : View?{
        return null
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int


    fun disableCanceledOnTouchOutside(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Back and outside touches no longer cancel the dialog, and the key listener consumes the back
     * key, so only code can dismiss it.
     */
    fun configureNonCancelable(dialog: Dialog) {
        dialog.setCancelable(false)
        dialog.setOnKeyListener { di: DialogInterface, i: Int, event: KeyEvent ->
            isBackKey(
                di,
                i,
                event
            )
        }
    }

    /**
     * 背景透明
     */
    fun setTransparentBackground(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show(manager: FragmentManager, tag: String?) {

        // If reflection failed in the companion, this falls back to the framework show.
        if (dismissedField == null || shownByMeField == null) {
            super.show(manager, tag)
            return
        }
        try {
            // Sets the same flags the framework show sets, so later dismiss logic treats this as a
            // normally shown dialog, while the commit below tolerates state loss.
            dismissedField!![this] = false
            shownByMeField!![this] = true
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalAccessException) {
            // Only IllegalAccessException falls back here; other exceptions, including any from
            // the commit, propagate.
            super.show(manager, tag)
        }
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, "dialog")
    }


    companion object {
        private var dismissedField: Field? = null
        private var shownByMeField: Field? = null

        /**
         * Runs once, on first use of the class. A failure leaves one or both fields null, which
         * sends show to the framework path.
         */
        init {
            try {
                dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
                dismissedField?.isAccessible = true
                shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
                shownByMeField!!.isAccessible = true
            } catch (e: Exception) {
            }
        }

        /**
         * 拦截返回键
         */
        fun isBackKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
            // Returns true only for KEYCODE_BACK, consuming both its down and up events; every
            // other key returns false and is handled normally.
            return if (i == KeyEvent.KEYCODE_BACK) {
                true
            } else false
        }
    }
}
