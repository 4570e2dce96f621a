/*
 * Shows a bottom-anchored seek bar dialog for choosing a size and reports the value through three
 * callbacks. The companion show method stores the callbacks and start value on the instance before
 * showing it, and setupDialog then seeds the seek bar and wires its buttons. Every callback reads
 * the single progress field, which each seek bar change overwrites.
 */
package com.daltato.wm.business.brand.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import app.util.setOnSingleClickListener
import com.daltato.page.BaseDialogFragment
import com.daltato.wm.R
import dialog.DialogAnimator
import app.track.ClickTracker

class BrandChangeSizeDialog : BaseDialogFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.wm_layout_dialog_edit_brand_change_size
    }

    companion object {
        /**
         * The callbacks live only on this instance, not in fragment arguments, so a fragment
         * recreated by the system has none; the dialog is shown with an empty tag.
         */
        fun show(
            manager: FragmentManager,
            initialProgress:Int,
            progressChanged: (progress:Int) -> Unit,
            progressSure: (pregress:Int) -> Unit,
            progressDismiss: (progress:Int) -> Unit
        ) {
            val logoStylteDialog = BrandChangeSizeDialog()
            logoStylteDialog.progressChangedListener = progressChanged
            logoStylteDialog.sureListener = progressSure
            logoStylteDialog.progress = initialProgress
            logoStylteDialog.dismissListener = progressDismiss
            logoStylteDialog.show(manager, "")
        }
    }

    private var progressChangedListener: ((Int) -> Unit)? = null
    private var sureListener: ((Int) -> Unit)? = null
    private var dismissListener: ((Int) -> Unit)? = null

    /**
     * The lp parameter is unused; the window's own attributes are edited to pin it full width at
     * the bottom with no background dimming.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        window?.attributes = window?.attributes.apply {
            this?.gravity = Gravity.BOTTOM
            this?.width = ViewGroup.LayoutParams.MATCH_PARENT
            this?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this?.dimAmount = 0f
        }
        if (window != null) {
            DialogAnimator.applyWindowStyle(2, window)
        }
    }

    /**
     * Starts at 50 unless show overwrites it, and holds the value every callback receives.
     */
    private var progress = 50

    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no callbacks, so it is closed.
        if (sureListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let {
            it.findViewById<SeekBar>(R.id.progressSize)!!.also {
                // Set before the listener is attached, so the initial value does not reach
                // progressChangedListener.
                it.progress = progress
                it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                        progress = value
                        progressChangedListener?.invoke(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        ClickTracker.track(seekBar)
                    }
                })
            }
            dialog.findViewById<View>(R.id.tvSure).setOnSingleClickListener {
                sureListener?.invoke(progress)
                // Dismissing also runs onDismiss, so the dismiss callback fires after the confirm
                // callback with the same value.
                dismissAllowingStateLoss()
            }
            dialog.findViewById<View>(R.id.ivClose).setOnSingleClickListener {
                // Closing keeps the dragged value: onDismiss reports the last position, not the
                // initial one.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke(progress)
        super.onDismiss(dialog)
    }
}
