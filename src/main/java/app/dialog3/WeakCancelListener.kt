/*
 * Forwards dialog cancel events to a listener held only through a WeakReference, so events are
 * dropped once that listener is collected or if it was null.
 */
package app.dialog3

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakCancelListener(origin: DialogInterface.OnCancelListener?) : DialogInterface.OnCancelListener {

    var listener: WeakReference<DialogInterface.OnCancelListener?>? = null

    init {
        listener = WeakReference(origin)
    }

    override fun onCancel(di: DialogInterface?) {
        if (listener != null && listener!!.get() != null) {
            // The ?. still covers the case where the referent is cleared after the check above.
            listener!!.get()?.onCancel(di)
        }
    }
}
