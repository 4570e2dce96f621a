/*
 * Shows one centered, restyled short toast at a time and cancels it after 1.5 seconds. A new call
 * first cancels the current toast and its pending cancel. Before showing, reflection swaps the
 * toast's internal handler for a SafeHandler that swallows exceptions raised while its messages
 * are dispatched.
 */
package ui.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.daltato.utils.system.R

import app.screen.DensityUtils

import java.lang.reflect.Field

object ToastUtils2 {

    var currentToast: Toast? = null
    private val mainHandler = Handler()

    private var tnField: Field? = null
    private var handlerField: Field? = null
    private val cancelRunnable = Runnable { cancelCurrentToast() }

    /**
     * Looks up the private fields once; if this fails they stay null, the exception in hookHandler
     * is caught, and toasts keep their own handler.
     */
    init {
        try {
            tnField = Toast::class.java.getDeclaredField("mTN")
            tnField?.isAccessible = true
            handlerField = tnField?.type?.getDeclaredField("mHandler")
            handlerField?.isAccessible = true
        } catch (e: Exception) {
        }
    }

    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return

        currentToast?.let {
            it.cancel()
            // Example: toasts at 0 ms and 1000 ms; without this removal the first timer fires at
            // 1500 ms and closes the second toast after only 500 ms.
            mainHandler.removeCallbacks(cancelRunnable)
        }

        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        this.currentToast = toast
        // Styling is applied only when the toast has a view.
        toast.view?.let {
            val message = it.findViewById<TextView>(android.R.id.message)
            //修改字体大小
            message?.textSize = DensityUtils.dpToSp(context, 16F).toFloat()
            //修改字体颜色和背景
            message?.setTextColor(
                ContextCompat.getColor(
                    context, android.R.color.white
                )
            )
            it.setBackgroundResource(R.drawable.shape_toast)
        }


        //设置在中间显示
        toast.setGravity(Gravity.CENTER, 0, 0)
        hookHandler(toast)
        toast.setText(msg)
        toast.show()
        // 延迟取消
        mainHandler.postDelayed(cancelRunnable, 1500)
    }

    fun cancelCurrentToast() {
        currentToast?.cancel()
    }

    @SuppressLint("DiscouragedPrivateApi")
    private fun hookHandler(toast: Toast?) {
        try {
            val tn = tnField?.get(toast)
            val mHandler = handlerField?.get(tn) as Handler
            handlerField!!.set(tn, SafeHandler(mHandler))
        } catch (ignored: Exception) {
        }
    }


    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread calling
     * showToast; handleMessage forwards to the original handler, and dispatchMessage drops any
     * Exception that escapes.
     */
    class SafeHandler(private val impl: Handler) : Handler() {
        override fun dispatchMessage(msg: Message) {
            try {
                super.dispatchMessage(msg)
            } catch (e: Exception) {
            }
        }

        override fun handleMessage(msg: Message) {
            impl.handleMessage(msg)
        }
    }

}
