/*
 * Editable text overlay with a tinted background, built on BaseEditPhotoView. It works like the
 * plain text view: onViewInflated attaches the data binding, the setters pass their values to
 * textView, setState switches the edit controls and detach releases the binding. The difference is
 * in setTextBackGroundResource, which tints the existing background instead of replacing it. Every
 * setter does nothing while the binding is null, that is before inflation and after detach.
 */
package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.util.setOnSingleClickListener
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtLayoutOnlyWordWithBgViewBinding
import style.EditStyle
import androidx.core.view.ViewCompat

class OnlyWordWithBgView(context: Context) : BaseEditPhotoView(context) {

    private var binding: WtLayoutOnlyWordWithBgViewBinding? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(this)

        // Any setter called before this point is dropped, because the binding is still null.
        binding = DataBindingUtil.bind(view)
        // A tap on the remove icon passes this view to onRemoveListener, which decides what
        // removal means.
        binding?.removeIcon?.setOnSingleClickListener {
            onRemoveListener?.invoke(this)
        }
    }

    override fun getType(): EditStyle {
        return EditStyle.ONLY_WORD_WITH_BG
    }

    override fun getLayoutId(): Int {
        return R.layout.wt_layout_only_word_with_bg_view
    }

    override fun getTouchScaleView(): View? {
        return binding?.touchScaleView
    }

    override fun getPreContentView(): TextView? {
        return binding?.textView
    }

    override fun getText(): String {
        // Returns an empty string, not null, when no binding is attached.
        return binding?.textView?.text?.toString() ?: ""
    }

    override fun setText(text: String) {
        binding?.textView?.setText(text)

        // An empty text brings back the "请输入..." placeholder; any text clears it.
        if (text.isNotEmpty()) {
            binding?.textView?.setHint("")
        } else {
            binding?.textView?.setHint("请输入...")
        }
    }

    override fun setTextColor(resId: Int) {
        // resId is resolved as a color resource, not used as a raw color value.
        binding?.textView?.setTextColor(ContextCompat.getColor(context, resId))
    }

    override fun setTextSize(size: Float) {
        // COMPLEX_UNIT_DIP means the size is not affected by the user's font scale.
        binding?.textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    override fun setTextBackGroundResource(resId: Int) {
        // Unlike the plain view, resId here is a color resource, not a drawable. It is applied
        // through ViewCompat.setBackgroundTintList as a single-color ColorStateList. Nothing happens
        // while binding is null.
        val textView = binding?.textView
        if (textView != null) {
            val color = ContextCompat.getColor(context, resId)
            val list = ColorStateList.valueOf(color)
            ViewCompat.setBackgroundTintList(textView, list)
        }
    }

    override fun setState(state: Int) {
        super.setState(state)

        // State 0 is display mode: the remove icon and scale handle are hidden but keep their
        // space, and the stroke frame is removed. Any other value shows the editing frame.
        if (state == 0) {
            binding?.removeIcon?.visibility = View.INVISIBLE
            binding?.touchScaleView?.visibility = View.INVISIBLE
            binding?.container?.background = null
        } else {
            binding?.removeIcon?.visibility = View.VISIBLE
            binding?.touchScaleView?.visibility = View.VISIBLE
            binding?.container?.setBackgroundResource(R.drawable.wt_shape_white_stroke)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, every setter and getText fall back to their no-binding behaviour.
        binding?.unbind()
        binding = null
    }
}
