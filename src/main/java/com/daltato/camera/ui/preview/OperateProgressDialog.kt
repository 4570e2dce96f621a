/*
 * Shows a fixed-size progress dialog that the user cannot dismiss. show() adds at most one
 * instance under a fixed tag. onCreateView inflates the data-binding layout. applyWindowLayout
 * centers the window at 224×84 dp with a transparent background, so only the layout's own drawing
 * is visible.
 */
package com.daltato.camera.ui.preview

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.util3.DisplayUtils
import com.sellano.camera.R
import com.sellano.camera.databinding.CameraDialogOperateProgressBinding
import com.daltato.page.BaseDialogFragment

class OperateProgressDialog(@LayoutRes val layoutRes: Int = R.layout.camera_dialog_operate_progress) : BaseDialogFragment() {

    /**
     * Stays null until onCreateView inflates the layout.
     */
    private var binding: CameraDialogOperateProgressBinding? = null

    override fun getLayoutResId() = layoutRes

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        super.applyWindowLayout(window, lp)
        lp.apply {
            // With a null window, lp keeps whatever the base class set.
            window?.let {
                gravity = Gravity.CENTER
                width = DisplayUtils.dpToPx(224).toInt()
                height = DisplayUtils.dpToPx(84).toInt()
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * 页面创建
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, true)

        return getBinding().root
    }

    /**
     * Throws NullPointerException if called before onCreateView.
     */
    fun getBinding() = binding!!

    companion object {
        fun show(fm: FragmentManager) {
            val existing = fm.findFragmentByTag("OperateProgressDialog")
            // Any BaseDialogFragment already under this tag blocks a second one, so repeated calls
            // never stack dialogs.
            if (existing is BaseDialogFragment) return
            OperateProgressDialog().also {
                // Back presses and outside touches cannot close it.
                it.isCancelable = false
            }.show(fm, "OperateProgressDialog")
        }
    }

    override fun setupDialog(dialog: Dialog?) {}

}
