/*
 * Shows a request error by trying handlers in a fixed order, stopping at the first one that takes
 * it. The order is an optional interceptor, then NetCodeHandler, then a toast when an exception is
 * attached, and last a single "温馨提示" dialog with the error message. The dialog field is state kept
 * across calls, so at most one dialog from this handler is open at a time.
 */
package cms.dialog.error

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import callback.PuzzleFunctionCallback
import com.daltato.data.protocol.Resource
import com.daltato.utils.system.toast.ToastUtils
import common.dialog.showCommonDialog
import netcode.NetCodeHandler

class ErrorDialogHandler : PuzzleFunctionCallback {

    private var interceptor: ((Resource.Error?) -> Boolean)? = null

    fun setInterceptor(interceptor: ((Resource.Error?) -> Boolean)?) {
        this.interceptor = interceptor
    }

    val netCodeHandler = NetCodeHandler()
    private var dialog: DialogFragment? = null
    override fun showError(activity: FragmentActivity, e: Resource.Error?) {
        // A missing interceptor counts as not intercepting.
        val interceptError = interceptor?.invoke(e) ?: false
        if (interceptError) {
            return
        }
        // A null error or missing fields are passed as empty strings. A true result means the code
        // was handled there.
        if (netCodeHandler.handleNetError(activity, e?.errorCode ?: "", e?.errorMsg ?: "", data = e?.data)) {
            return
        }
        // With no message there is nothing to display, so a null error ends here.
        if (e?.errorMsg.isNullOrEmpty()) {
            return
        }
        if (e?.exception != null) {
            ToastUtils(activity).showShort("网络不给力，请稍后再试～")
            return
        }
        // While a dialog is open, later errors are dropped. Either button clears the field so the
        // next error can show.
        if (dialog == null) {
            dialog = activity.showCommonDialog {
                setContent("温馨提示")
                setDefaultContent(e?.errorMsg ?: "")
                setNegativeListener {
                    dialog = null
                }
                setPositiveListener {
                    dialog = null
                }
            }
        }
    }
}
