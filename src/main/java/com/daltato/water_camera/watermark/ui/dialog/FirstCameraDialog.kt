/*
 * Full-screen dialog that offers either to log in or to view unlocked benefits, depending on
 * WaterMemberState.checkLogin. The launcher sets sureCallback before showing; setupDialog fills in
 * the title and button texts and wires the close icon and the confirm button, which runs the
 * callback and then dismisses.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.watermark7.WaterMemberState
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.widget.view.extend.onClick

class FirstCameraDialog : BaseDialogFragment() {

    var sureCallback: (() -> Unit)? = null

    companion object FirstCameraLauncher {
        fun show(fragmentManager: FragmentManager?, sureClick: () -> Unit) {
            fragmentManager?.let {
                val dialog = FirstCameraDialog()
                dialog.sureCallback = sureClick
                dialog.show(it, "")
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.wt_dialog_first_camera
    }

    /**
     * Stretches the window over the whole screen after the base class has applied its layout
     * values.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        super.applyWindowLayout(window, lp)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (sureCallback == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.apply {
            // checkLogin is called separately for each text; the !! throws if tvTitle or tvSure is
            // missing from the layout.
            findViewById<TextView>(R.id.tvTitle)!!.text = if (WaterMemberState.checkLogin(this@FirstCameraDialog.context)) "已解锁以下权益" else "登录解锁更多权益"
            findViewById<TextView>(R.id.tvSure)!!.text = if (WaterMemberState.checkLogin(this@FirstCameraDialog.context)) "去看看" else "去登录"
            findViewById<View>(R.id.ivDelete).onClick {
                this@FirstCameraDialog.dismiss()
            }
            findViewById<View>(R.id.tvSure).onClick {
                // The callback runs before dismissal, while the dialog is still attached.
                sureCallback?.invoke()
                this@FirstCameraDialog.dismiss()
            }
        }
    }
}
