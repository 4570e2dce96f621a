/*
 * Shows a bottom sheet with two share choices and a cancel button, and reports the choice to the
 * caller as an integer code. show sets the callback on a fresh instance and displays it through
 * showDialog. setupDialog closes an instance without a callback, binds the generated view binding
 * to the root view and wires the buttons. Each choice invokes the callback once, then dismisses.
 */
package com.daltato.water_camera.business.cloud_photo.dialog

import android.view.View
import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.DialogWtShareWechatBinding
import com.daltato.widget.view.extend.onClick
import dialog.DialogAnimator

/**
 * @describe 微信分享
 */
class ShareWechatDialog : BaseDialogFragment() {

    /**
     * Receives 3 from the first share button and 4 from the second; cancel calls nothing.
     */
    private var onShareSelected: ((Int) -> Unit)? = null //点击回调

    companion object {
        fun show(fragmentManager: FragmentManager, onShareSelected: ((Int) -> Unit)?) {
            val dialog = ShareWechatDialog()
            dialog.onShareSelected = onShareSelected
            dialog.showDialog(fragmentManager)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_wt_share_wechat
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.let { DialogAnimator.applyWindowStyle(2, it) }
    }

    @SuppressLint("SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no callback, so it is closed.
        if (onShareSelected == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let { dialog ->
            val binding = DialogWtShareWechatBinding.bind(dialog.findViewById<View>(R.id.root)!!)
            binding.shareFirst.onClick {
                onShareSelected?.invoke(3)
                dismissAllowingStateLoss()
            }
            binding.shareSecond.onClick {
                onShareSelected?.invoke(4)
                dismissAllowingStateLoss()
            }
            binding.cancel.onClick {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
