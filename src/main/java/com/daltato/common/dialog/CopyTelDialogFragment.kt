/*
 * Shows a dialog with a title and a phone number, and copies the number to the clipboard when the
 * copy view is tapped. show puts the title and number into the fragment arguments, initDialog
 * reads them back into the views and wires the click, and onDismiss then runs the caller's
 * callback. An empty number makes the dialog close as soon as it is set up.
 */
package com.daltato.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.daltato.common.R
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.utils.system.toast.ToastUtils
import app.track.ClickTracker as ViewClickTracker
import util.SystemUtils

class CopyTelDialogFragment : BaseDialogFragment() {
    /**
     * Run after each dismiss, whether from copying or from the empty-number case; when it is null
     * nothing runs.
     */
    private var dismissCallback: Function0<Unit>? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun getLayoutRes(): Int = R.layout.work_dialog_copy_tel

    override fun initDialog(dialog: Dialog?) {
        if (dialog != null) {
            // Missing arguments or keys fall back to empty strings, so a missing number ends in
            // the immediate dismissal below.
            val title = arguments?.getString(KEY_TITLE) ?: ""
            val tel = arguments?.getString(KEY_TEL) ?: ""
            dialog.findViewById<TextView>(R.id.tvTitle)?.text = title
            dialog.findViewById<TextView>(R.id.tvTel)?.text = tel
            // Nothing to copy, close the dialog
            if (tel.isEmpty()) {
                dismissSafely()
            }
            dialog.findViewById<TextView>(R.id.tvCopy)?.setOnClickListener {
                ViewClickTracker.onViewClick(it)
                ToastUtils(requireContext()).showShort(
                    requireContext().getString(R.string.common_copy_tel_success)
                )
                // Copies the same value shown in tvTel, after the success toast has been queued.
                SystemUtils.copyToClipboard(requireContext(), tel)
                dismissSafely()
            }
        }
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_TEL = "KEY_TEL"

        fun show(manager: FragmentManager, title: String, tel: String, callback: Function0<Unit>?) {
            val fragment = CopyTelDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_TEL, tel)
            fragment.arguments = bundle
            fragment.showDialog(manager)
            // Assigned after showDialog; it is only read in onDismiss.
            fragment.dismissCallback = callback
        }
    }
}
