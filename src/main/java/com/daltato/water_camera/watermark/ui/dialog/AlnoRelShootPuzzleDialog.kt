/*
 * A full-screen dialog fragment that shows the shoot-puzzle layout and closes when the user taps
 * the confirm view. show4 creates a new instance and shows it. applyWindowLayout stretches the
 * window to fill the screen, and setupDialog makes tvSure dismiss the dialog.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.widget.view.extend.onClick

class AlnoRelShootPuzzleDialog: BaseDialogFragment() {

    companion object{
        /**
         * A null manager does nothing. Otherwise the dialog is shown with an empty tag.
         */
        fun show4(manager: FragmentManager?){
            manager?.let {
                AlnoRelShootPuzzleDialog().show(it,"")
            }
        }
    }

    override fun getLayoutResId() = R.layout.wt_dialog_water_camera_shoot_puzzle

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        super.applyWindowLayout(window, lp)
        with(lp){
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        dialog ?:return

        dialog.findViewById<View>(R.id.tvSure).onClick {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
