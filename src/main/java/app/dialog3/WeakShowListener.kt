/*
 * Forwards show events to a weakly held listener, so the dialog does not keep that listener
 * reachable; events are ignored once it is collected or null.
 */
package app.dialog3

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakShowListener(origin: DialogInterface.OnShowListener?) : DialogInterface.OnShowListener {

    var listener: WeakReference<DialogInterface.OnShowListener?>? = null

    init {
        listener = WeakReference(origin)
    }

    override fun onShow(di: DialogInterface?) {
        if (listener != null && listener!!.get() != null) {
            listener!!.get()?.onShow(di)
        }
    }
}
