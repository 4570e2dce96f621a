/*
 * Shows a centered progress dialog with a scanning animation while a recognition runs. Back and
 * outside taps are blocked, so the close icon is the only control that ends it here. The icon
 * opens a confirmation; choosing yes dismisses this dialog and then runs the cancel callback
 * passed to launch.
 */
package com.daltato.water_camera.business.rebar.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import dialog.DialogAnimator
import app.util.setOnSingleClickListener
import common.dialog.showCommonDialog
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.business.rebar.view.ScanAnimationView
import app.qrcode.ResourceUtils
import app.feature.page.DensityUtil

@SuppressLint("NotifyDataSetChanged")
class IdentifyingDialog : BaseDialogFragment() {

    companion object {
        fun launch(
            manager: FragmentManager, cancelIdentifyListener: (() -> Unit)
        ): IdentifyingDialog {
            return IdentifyingDialog().apply {
                cancelListener = cancelIdentifyListener
                show(manager, "")
            }
        }
    }

    /**
     * Stays null after the system rebuilds the dialog; setupDialog checks this to close such a
     * copy.
     */
    private var cancelListener: (() -> Unit)? = null

    override fun getLayoutResId() = R.layout.wm_layout_dialog_ai_rebar_identifying

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            lp.gravity = Gravity.CENTER
            // Integer division runs first: a 1080 px screen gives 1080 / 20 = 54, times 17 = 918
            // px, about 85% of the width.
            lp.width = DensityUtil.getScreenWidth(window.context) / 20 * 17
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.let { DialogAnimator.applyWindowStyle(1, it) }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun setupDialog(dialog: Dialog?) {
        if (dialog == null) return
        // A dialog rebuilt by the system has no cancel callback, so it is closed.
        if (cancelListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog.setCanceledOnTouchOutside(false)
        // Returning true consumes every back key event; other keys return false and pass on.
        dialog.setOnKeyListener { _, keyCode, _ ->
            // 拦截返回键，不执行关闭操作
            keyCode == KeyEvent.KEYCODE_BACK
        }

        val viewAnimation = dialog.findViewById<ScanAnimationView>(R.id.viewAnimation)
        // Posted so layout has finished first; before layout the measured width and height would
        // still be 0.
        viewAnimation?.post {
            viewAnimation.beginScan(viewAnimation.measuredWidth, viewAnimation.measuredHeight)
        }

        val ivClose: View? = dialog.findViewById(R.id.ivClose)
        ivClose.setOnSingleClickListener {
            // 二次确认弹窗
            showCommonDialog {
                content("是否取消当前识别")
                positiveText("是")
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                onPositiveClick {
                    dismissAllowingStateLoss()
                    cancelListener?.invoke()
                }
                positiveTextColor(ResourceUtils.getColor2(this@IdentifyingDialog.context, R.color.colorBlack32))
                negativeText("否")
                // No leaves the identifying dialog open and the recognition running.
                onNegativeClick {
                }
            }

        }
    }

}
