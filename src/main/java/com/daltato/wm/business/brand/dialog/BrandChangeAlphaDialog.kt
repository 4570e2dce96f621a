/*
 * Bottom sheet dialog with a seek bar for picking an image transparency value and reporting it
 * through three callbacks. The static show sets the callbacks and the start value before showing.
 * setupDialog then seeds the seek bar from that value, forwards each change live, and hands the
 * value to the confirm callback. Any dismissal, whether by confirm, close or the system, reports
 * the current value through the dismiss callback, so callers get the last dragged value even when
 * the user closes without confirming.
 */
package com.daltato.wm.business.brand.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import app.track.ClickTracker
import app.util.setOnSingleClickListener
import com.daltato.page.BaseDialogFragment
import com.daltato.wm.R
import dialog.DialogAnimator

/**
 * 更改图片透明度弹窗
 */
class BrandChangeAlphaDialog : BaseDialogFragment() {

    companion object {
        /**
         * The callbacks are plain fields, not fragment arguments, so they exist only on the
         * instance created here.
         */
        fun show(manager: FragmentManager, progress: Int, progressChanged: (Int) -> Unit, progressSure: (Int) -> Unit, progressDismiss: (Int) -> Unit) {
            BrandChangeAlphaDialog().apply {
                this.progressChanged = progressChanged
                this.progressSure = progressSure
                this.progress = progress
                this.progressDismiss = progressDismiss
            }.show(manager, "")
        }
    }

    override fun getLayoutResId() = R.layout.wm_layout_dialog_edit_brand_change_alpha

    private var progressChanged: ((progress: Int) -> Unit)? = null
    private var progressSure: ((progress: Int) -> Unit)? = null
    private var progressDismiss: ((progress: Int) -> Unit)? = null
    private var progress: Int = 50

    /**
     * Ignores lp and edits the window's own attributes: bottom gravity, full width, content height
     * and no dimming behind.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.dimAmount = 0f
        window?.attributes = attributes
        window?.let {
            DialogAnimator.applyWindowStyle(2, it)
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no callbacks, so it is closed.
        if (progressSure == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let {
            val progressSize = it.findViewById<SeekBar>(R.id.progressSize)!!
            // The initial progress is set before the listener is attached, so it does not fire
            // progressChanged.
            progressSize.progress = progress
            progressSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, newProgress: Int, fromUser: Boolean) {
                    // fromUser is not checked, so every progress change updates the stored value
                    // and the live callback.
                    progress = newProgress
                    progressChanged?.invoke(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    ClickTracker.trackSeekBar(seekBar)
                }
            })
            it.findViewById<View>(R.id.tvSure).setOnSingleClickListener {
                progressSure?.invoke(progress)
                dismissAllowingStateLoss()
            }
            it.findViewById<View>(R.id.ivClose).setOnSingleClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs after confirm as well, so the dismiss callback gets the same value right after
        // progressSure.
        progressDismiss?.invoke(progress)
        super.onDismiss(dialog)
    }

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        viewCache.clear()
    }
}
