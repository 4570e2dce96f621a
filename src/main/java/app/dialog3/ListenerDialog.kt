/*
 * Subclasses Dialog so that every cancel, dismiss or show listener set on it is wrapped in a
 * weak-reference adapter before the base Dialog receives it.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

class ListenerDialog : Dialog {
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        // A null listener is still wrapped, so the base class gets a wrapper that does nothing
        // rather than null.
        super.setOnCancelListener(WeakCancelListener(listener))
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(WeakDismissListener(listener))
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(WeakShowListener(listener))
    }
}
