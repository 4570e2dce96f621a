/*
 * Provides a project-mark overlay for photo editing on BaseEditPhotoView, following the same flow
 * as the label view. onViewInflated binds the layout and wires the delete and flip clicks, the
 * setters act on tvContent, setState toggles the editing controls, and detach drops the binding.
 * It differs in flipping only the container, without mirroring the text or its padding, and in
 * setting the text background resource directly instead of tinting it.
 */
package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.util.setOnSingleClickListener
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtLayoutAddProjectMarkViewBinding
import style.EditStyle

class AddProjectMarkView(context: Context) : BaseEditPhotoView(context){
    /**
     * Set in onViewInflated and cleared on detach. Outside that window, calls through ?. do
     * nothing.
     */
    private var binding: WtLayoutAddProjectMarkViewBinding? = null

    override fun getLayoutId(): Int =
        R.layout.wt_layout_add_project_mark_view

    override fun getType(): EditStyle =
        EditStyle.PROJECT_MARK

    override fun getPreContentView(): TextView? =
        binding?.tvContent

    override fun getTouchScaleView(): View? =
        binding?.viewScale

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // The binding type comes from the field's declaration, since DataBindingUtil.bind is
        // generic.
        binding = DataBindingUtil.bind(view)
        binding?.viewDelete.setOnSingleClickListener {
            onRemoveListener?.invoke(this)
        }
        // Each tap toggles the container's scaleX between 1 and -1. tvContent's scale and padding
        // are left unchanged.
        binding?.tvFlip?.setOnSingleClickListener {
            // 水平翻转容器
            binding?.layoutContainer?.scaleX = -1 * (binding?.layoutContainer?.scaleX ?: 1f)
        }
    }

    override fun setText(text: String) {
        binding?.tvContent?.text = text
        if (text.isNotEmpty()) {
            binding?.tvContent?.hint = ""
        } else {
            binding?.tvContent?.hint = "请输入..."
        }
    }

    override fun getText(): String {
        // Returns an empty string once the binding is gone.
        return binding?.tvContent?.text?.toString() ?: ""
    }

    override fun setTextColor(colorResId: Int) {
        binding?.tvContent?.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    override fun setTextSize(size: Float) {
        // The size is read as dp, so it ignores the system font scale.
        binding?.tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    override fun setTextBackGroundResource(resId: Int) {
        // resId is applied as a drawable resource and replaces any existing background.
        binding?.tvContent?.setBackgroundResource(resId)
    }

    override fun setState(state: Int) {
        super.setState(state)
        // 0 时隐藏编辑控件
        if (state == 0) {
            binding?.viewDelete?.visibility = View.INVISIBLE
            binding?.viewScale?.visibility = View.INVISIBLE
            binding?.tvFlip?.visibility = View.INVISIBLE
            // In state 0 the outline is removed from layoutContent, not from the flipped
            // layoutContainer. Any other state restores the white stroke.
            binding?.layoutContent?.background = null
        } else {
            binding?.viewDelete?.visibility = View.VISIBLE
            binding?.viewScale?.visibility = View.VISIBLE
            binding?.tvFlip?.visibility = View.VISIBLE
            binding?.layoutContent?.setBackgroundResource(R.drawable.wt_shape_white_stroke)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.unbind()
        // After this, every setter and getter falls through its null-safe chain.
        binding = null
    }
}
