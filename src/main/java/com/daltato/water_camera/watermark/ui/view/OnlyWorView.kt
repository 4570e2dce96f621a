/*
 * Text-only editable overlay without a background, built on BaseEditPhotoView. onViewInflated
 * attaches the data binding, and the text, color, size and background setters then pass their
 * values to its textView. setState switches the edit controls on or off. Until the binding exists,
 * and again after detach, the setters do nothing and getText returns an empty string.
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
import com.daltato.water_camera.databinding.WtLayoutOnlyWordViewBinding
import style.EditStyle

class OnlyWorView(context: Context) : BaseEditPhotoView(context) {

    private var binding: WtLayoutOnlyWordViewBinding? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(this)
        // The binding is null until this runs, so setter calls made before inflation are lost.
        binding = DataBindingUtil.bind(view)
        // A tap on the remove icon passes this view to onRemoveListener.
        binding?.removeIcon?.setOnSingleClickListener {
            onRemoveListener?.invoke(this)
        }

    }

    override fun getType(): EditStyle {
        return EditStyle.ONLY_WORD_NO_BG
    }

    override fun getLayoutId(): Int {
        return R.layout.wt_layout_only_word_view
    }

    override fun getTouchScaleView(): View? {
        return binding?.touchScaleView
    }

    override fun getPreContentView(): TextView? {
        return binding?.textView
    }

    override fun getText(): String {
        return binding?.textView?.text?.toString() ?: ""
    }

    override fun setText(text: String) {
        binding?.textView?.text = text
        // The "请输入..." hint is shown only while the text is empty, as a placeholder.
        if (text.isNotEmpty()) {
            binding?.textView?.hint = ""
        } else {
            binding?.textView?.hint = "请输入..."
        }
    }

    override fun setTextColor(resId: Int) {
        // resId is a color resource and is resolved with ContextCompat.
        binding?.textView?.setTextColor(ContextCompat.getColor(context,resId))
    }

    override fun setTextSize(size: Float) {
        // The size is read as dp, not sp, so the system font scale does not change it.
        binding?.textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    override fun setTextBackGroundResource(resId: Int) {
        binding?.textView?.setBackgroundResource(resId)
    }

    /**
     * State 0 hides the remove icon and scale handle and clears the frame; any other value shows
     * them with a white stroke. INVISIBLE keeps their layout space, so the text does not shift
     * when the state changes.
     */
    override fun setState(state: Int) {
        super.setState(state)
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
        // The binding is released and set to null, so later calls become no-ops.
        binding?.unbind()
        binding = null
    }
}
