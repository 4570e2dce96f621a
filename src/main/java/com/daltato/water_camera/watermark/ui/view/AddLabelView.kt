/*
 * Provides a movable label overlay for photo editing, built on BaseEditPhotoView, which gets the
 * layout id, style type and the content and scale-handle views from the overrides here.
 * onViewInflated binds the inflated layout and wires the delete and flip clicks. The text, color,
 * size and background setters then act on that binding's tvContent, and setState shows or hides
 * the editing controls. Once the view is detached the binding is released, so every later call
 * does nothing through the null-safe chains.
 */
package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.screen.DensityUtils
import app.util.setOnSingleClickListener
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtLayoutAddLabelViewBinding
import style.EditStyle

class AddLabelView(context: Context) : BaseEditPhotoView(context) {
    /**
     * Null until onViewInflated runs and null again after detach, so each access goes through ?.
     * and does nothing outside that window.
     */
    private var binding: WtLayoutAddLabelViewBinding? = null

    override fun getLayoutId(): Int =
        R.layout.wt_layout_add_label_view

    override fun getType(): EditStyle =
        EditStyle.LABEL

    override fun getTouchScaleView(): View? =
        binding?.viewScale

    override fun getPreContentView(): TextView? =
        binding?.tvContent

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        binding = WtLayoutAddLabelViewBinding.bind(view)
        binding?.ivDelete?.setOnSingleClickListener {
            onRemoveListener?.invoke(this)
        }
        binding?.tvFlip?.setOnSingleClickListener {
            // 水平翻转容器，文字随之再翻转一次以保持正向
            binding?.layoutContainer?.scaleX = -1 * (binding?.layoutContainer?.scaleX ?: 1f)
            // tvContent takes the same scaleX as the container, either 1 or -1.
            binding?.tvContent?.scaleX = binding?.layoutContainer?.scaleX ?: 1f
            val firstPadding = DensityUtils.dipToPx(context, 20f)
            val secondPadding = DensityUtils.dipToPx(context, 10f)
            val thirdPading = DensityUtils.dipToPx(context, 12f)
            // The horizontal padding swaps sides with the flip. At scaleX 1 the left is 20dp and
            // the right 12dp. One tap from 1 makes the scale -1 and the padding becomes 12dp left
            // and 20dp right, with 10dp top and bottom in both cases.
            if (binding?.layoutContainer?.scaleX == 1f) {
                binding?.tvContent?.setPadding(firstPadding, secondPadding, thirdPading, secondPadding)
            } else {
                binding?.tvContent?.setPadding(thirdPading, secondPadding, firstPadding, secondPadding)
            }
        }
    }

    override fun setText(text: String) {
        binding?.tvContent?.text = text
        // The hint is cleared whenever there is text, so the placeholder shows only for an empty
        // label.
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
        // The size is read as dp, not sp, so it does not follow the system font scale.
        binding?.tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    override fun setTextBackGroundResource(resId: Int) {
        binding?.tvContent?.apply {
            // Nothing happens when tvContent has no background. Otherwise its background is
            // replaced by a tinted wrapper of itself, using the color resolved from resId.
            background?.apply {
                background =
                    background.tintDrawable(ColorStateList.valueOf(ContextCompat.getColor(this@AddLabelView.context, resId)))
            }
        }
    }

    override fun setState(state: Int) {
        super.setState(state)
        // 0 时隐藏编辑控件
        if (state == 0) {
            binding?.ivDelete?.visibility = View.INVISIBLE
            binding?.viewScale?.visibility = View.INVISIBLE
            binding?.tvFlip?.visibility = View.INVISIBLE
            binding?.layoutContainer?.background = null
        } else {
            binding?.ivDelete?.visibility = View.VISIBLE
            binding?.viewScale?.visibility = View.VISIBLE
            binding?.tvFlip?.visibility = View.VISIBLE
            binding?.layoutContainer?.setBackgroundResource(R.drawable.wt_shape_white_stroke)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.unbind()
        binding = null
    }

    /**
     * mutate() runs first so the tint stays on this drawable rather than on state it may share
     * with other uses of the same resource.
     */
    fun Drawable.tintDrawable(colorList: ColorStateList): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(mutate()) // 包装 Drawable
        DrawableCompat.setTintList(wrappedDrawable, colorList) // 设置颜色列表
        return wrappedDrawable
    }
}
