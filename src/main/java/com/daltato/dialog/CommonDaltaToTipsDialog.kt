/*
 * Shows a tips dialog whose message comes from the "tips" argument, captured when arguments are
 * set. initDialog writes it into the content view, or empty text if absent. The button records the
 * click and then dismisses allowing state loss.
 */
package com.daltato.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import app.track.ClickTracker as ViewClickTracker
import com.daltato.R
import com.daltato.scafold.basebinding.BaseDialogFragment
import dialogwindow.DialogWindowHelper

class CommonDaltaToTipsDialog : BaseDialogFragment() {

    private var tips: String? = null
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        tips = args?.getString("tips")
    }

    override fun getLayoutRes(): Int = R.layout.common_daltato_tips_dialog

    override fun initDialog(dialog: Dialog?) {
        dialog ?: return
        dialog.findViewById<TextView>(R.id.tvContent)!!.text = tips ?: ""
        dialog.findViewById<TextView>(R.id.tvBtn)!!.setOnClickListener {
            ViewClickTracker.trackClick(it)
            dismissAllowingStateLoss()
        }
    }

    override fun dismiss() {
        // This does not call the superclass dismiss. It passes the window, mode 1 and this
        // fragment to DialogWindowHelper.adjust, and does nothing without a dialog or window.
        dialog?.window?.let { DialogWindowHelper.adjust(1, it, this) }
    }

    companion object
}
