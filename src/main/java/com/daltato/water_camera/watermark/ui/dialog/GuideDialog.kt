/*
 * Shows the guide layout with a close icon that dismisses it and allows state loss.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.app.Dialog
import android.view.View
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.widget.view.extend.onClick

class GuideDialog : BaseDialogFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.wt_camera_layout_dialog_guide
    }

    /**
     * Zero gives the base class no background resource id.
     */
    override fun getBackgroundRes(): Int {
        return 0
    }

    override fun initDialog(dialog: Dialog?) {
        dialog?.findViewById<View>(R.id.ivClose).onClick {
            dismissAllowingStateLoss()
        }
    }
}
