/*
 * Shows a centred dialog with a watermark image and cancel and use buttons. The companion show()
 * builds a fresh instance that holds the image path and the use callback, and keeps it in a static
 * slot so that the companion dismiss() can close it later. applyWindowLayout sizes the window, and
 * setupDialog wires the views, closing the dialog before it runs the callback.
 */
package com.daltato.wm.business.share.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.util.setOnSingleClickListener
import com.daltato.page.BaseDialogFragment
import com.daltato.wm.R
import app.picture2.ImageLoader
import app.screen.ScreenTool

class ShareMarkDialog : BaseDialogFragment() {

    /**
     * These two fields are set only through show(), so an instance that the system rebuilds has
     * the empty path and a null callback.
     */
    private var imgPath: String = ""
    private var onUse: (() -> Unit)? = null

    companion object {
        /**
         * This slot holds only the most recently shown dialog. Each show() replaces it, so
         * dismiss() cannot reach dialogs shown earlier.
         */
        private var instance: ShareMarkDialog? = null
        fun show(manager: FragmentManager?, imgPath: String, useListen: (() -> Unit)) {
            // With a null manager nothing is built, and the previous instance stays in the slot.
            if (manager == null) return
            instance = ShareMarkDialog().apply {
                this.onUse = useListen
                this.imgPath = imgPath
            }
            instance?.show(manager, "")
        }

        fun dismiss() {
            instance?.dismissAllowingStateLoss()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.wm_layout_dialog_share_mark
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        window?.let {
            lp.gravity = Gravity.CENTER
            // The width is 80 percent of the real screen width; for example, 1080 px gives 864.
            lp.width = (ScreenTool.getRealScreenWidth(it.context) * 0.8).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        if (dialog == null) return
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (onUse == null) {
            dismissAllowingStateLoss()
            return
        }
        val ivMark = dialog.findViewById<ImageView>(R.id.ivMark)
        ImageLoader.load(dialog.context, imgPath, 0, ivMark!!)
        val tvCancel = dialog.findViewById<View>(R.id.tvCancel)
        val tvUse = dialog.findViewById<View>(R.id.tvUse)
        tvCancel.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
        // The dialog closes first, and then the callback runs.
        tvUse.setOnSingleClickListener {
            dismissAllowingStateLoss()
            onUse?.invoke()
        }
    }
}
