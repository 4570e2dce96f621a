/*
 * Forwards dismiss events to a weakly held listener, so the dialog does not keep that listener
 * reachable; events are ignored once it is collected or null.
 */
package app.dialog3

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakDismissListener(origin: DialogInterface.OnDismissListener?) :
    DialogInterface.OnDismissListener {

    var listener: WeakReference<DialogInterface.OnDismissListener?>? = null

    init {
        listener = WeakReference(origin)
    }

    override fun onDismiss(di: DialogInterface?) {
        if (listener != null && listener!!.get() != null) {
            listener!!.get()?.onDismiss(di)
        }
    }
}
