/*
 * A bottom-style dialog that shows a permission tip and runs the caller's action once the user
 * taps OK. show stores the callback on the new instance before showing it. onViewCreated then
 * checks the callback and binds tvOk, which dismisses the dialog first and invokes the callback
 * after that.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.daltato.scafold.baseui.BaseDialogVMBottomStyleDialog
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.vm.BaseAppViewModel
import com.daltato.widget.view.extend.onClick

class PermissionTipDialog : BaseDialogVMBottomStyleDialog<BaseAppViewModel>() {

    companion object{
        fun show(manage: FragmentManager?,ok:()->Unit){
            manage?.let {
                val dialog = PermissionTipDialog()
                dialog.onConfirm = ok
                dialog.show(it,"")
            }

        }
    }

    /**
     * Set only through show and never put into arguments or saved state, so it exists only in the
     * instance that show created.
     */
    private var onConfirm:(()->Unit)? = null

    override fun getLayoutId(): Int  = R.layout.dialog_watermark_permission_tip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (onConfirm == null) {
            dismissAllowingStateLoss()
            return
        }

        view.findViewById<View>(R.id.tvOk).onClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
