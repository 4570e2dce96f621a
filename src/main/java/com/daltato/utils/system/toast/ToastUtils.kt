/*
 * Shows centered toasts through one Toast held in the companion object, so repeated calls replace
 * the text instead of stacking toasts. Each show removes any pending dismissal and reuses or
 * creates and styles the shared toast. It then schedules a cancel after 2000 ms, wraps the toast's
 * internal handler by reflection and shows it. The reflective fields are looked up once per
 * instance in init; if the lookup fails they stay null and the hook does nothing.
 */
package com.daltato.utils.system.toast

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.screen.DensityUtils
import com.daltato.utils.system.R
import app.prefs.AppContextHolder as AppContext
import java.lang.reflect.Field

class ToastUtils(context: Context?) {
    
    /**
     * With a context the color comes from the resource; without one a fixed literal is used.
     */
    @ColorInt
    private val textColor: Int = if (context == null) Color.parseColor("#f2ffffff") else ContextCompat.getColor(context, R.color.toast_text_color)
    /**
     * With a context the padding is converted from 12dp; without one a raw 36 px is used.
     */
    private val verticalPadding: Int = if (context == null) 36 else DensityUtils.dipToPx(context, 12f)
    private val horizontalPadding: Int = if (context == null) 60 else DensityUtils.dipToPx(context, 20f)

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the instance must
     * be created on a thread that has one.
     */
    private val handler = Handler()
    /**
     * Applied to both showShort and showLong, so the shared toast is cancelled 2000 ms after the
     * latest show whatever duration was requested.
     */
    private val durationMs = 2000L
    
    private val dismissRunnable: Runnable = Runnable {
        cancelCurrentToast()
    }

    private var mTNField: Field? = null
    private var mHandlerField: Field? = null
    /**
     * Resolves Toast's mTN field and that type's mHandler field; any exception leaves the
     * remaining fields null.
     */
    init {
        try {
            val tnField = Toast::class.java.getDeclaredField("mTN")
            mTNField = tnField
            tnField.isAccessible = true
            mHandlerField = mTNField?.type?.getDeclaredField("mHandler")
            mHandlerField?.isAccessible = true
        } catch (ex: Exception) {}
    }

    // Wraps the toast's internal handler so exceptions thrown while dispatching are swallowed
    private fun hookHandler(toast: Toast?) {
        // If either field is null, casting the null value to Handler throws, and the catch skips
        // the hook.
        try {
            val tn = mTNField?.get(toast)
            val handler = mHandlerField?.get(tn) as Handler
            mHandlerField!!.set(tn, SafeHandler(handler))
        } catch (ex: Exception) {
            // Nothing to do
        }
    }

    /**
     * dispatchMessage swallows any exception, and handleMessage forwards to the original handler
     * so the toast still behaves as before.
     */
    private class SafeHandler(val impl: Handler) : Handler() {
        override fun dispatchMessage(msg: Message) {
            try {
                super.dispatchMessage(msg)
            } catch (exception : Exception) {
            }
        }

        override fun handleMessage(msg: Message) {
            impl.handleMessage(msg)
        }
    }

    /**
     * Does nothing when the toast returns no view.
     */
    fun styleToast() {
        val toastView = currentToast?.view
        if (toastView != null) {
            toastView.setBackgroundResource(R.drawable.shape_daltato_toast)

            val messageTV = toastView.findViewById<TextView>(android.R.id.message)
            // Margins are zeroed so the padding set below alone controls the space around the
            // text.
            val layoutParams = messageTV?.layoutParams as ViewGroup.MarginLayoutParams?
            if (layoutParams != null) {
                layoutParams.topMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.bottomMargin = 0
                layoutParams.rightMargin = 0
                messageTV?.layoutParams = layoutParams
            }
            messageTV?.setTextColor(textColor)
            messageTV?.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            messageTV?.gravity = Gravity.CENTER
            messageTV?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }

    fun showLong(text: String?) {
        // Null or empty text is ignored, so no toast is created or refreshed.
        if (!TextUtils.isEmpty(text)) {
            show(text, Toast.LENGTH_LONG)
        }
    }

    fun showShort(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            show(text, Toast.LENGTH_SHORT)
        }
    }

    private fun show(text: String?, duration: Int) {
        // Restarts the dismissal timer: a show at 0 ms and another at 1500 ms cancel the toast at
        // 3500 ms.
        handler.removeCallbacks(dismissRunnable)
        // On reuse only the text changes; the duration set at creation stays, and styling runs
        // only on creation.
        if (currentToast != null) {
            currentToast?.setText(text)
        } else {
            // Built with the context from AppContextHolder, not the constructor's context.
            currentToast = Toast.makeText(AppContext.getContext(), text, duration)
            styleToast()
        }
        handler.postDelayed(dismissRunnable, durationMs)
        hookHandler(currentToast)
        currentToast?.setGravity(Gravity.CENTER, 0, 0)
        currentToast?.show()
    }

    companion object {
        /**
         * Shared by all instances; cancel does not clear it, so later shows reuse the cancelled
         * toast.
         */
        private var currentToast: Toast? = null
        
        private fun cancelCurrentToast() {
            currentToast?.cancel()
        }
    }
}
