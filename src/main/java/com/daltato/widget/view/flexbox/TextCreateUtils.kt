package com.daltato.widget.view.flexbox

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.screen.DensityUtils
import com.google.android.flexbox.FlexboxLayout
import com.daltato.widget.view.R

class TextCreateUtils {
    companion object{
     fun buildFlexBoxText(text: String,context: Context) : TextView{
        val textView = TextView(context)
        textView.layoutParams = FlexboxLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DensityUtils.dipToPx(context, 24f)
        )
        textView.isSingleLine = true
        textView.text = text
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.CENTER_VERTICAL
        val size = 12f

        // The size is set in dip units rather than sp, so the text does not follow the system font
        // scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        val color = R.color.black65

        textView.setTextColor(ContextCompat.getColor(context, color))

        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            setMargins(
                DensityUtils.dipToPx(context, 0f),
                DensityUtils.dipToPx(context, 0f),
                DensityUtils.dipToPx(context, 4f),
                DensityUtils.dipToPx(context, 0f)
            )
        }
        val backgroundId = R.drawable.worknew_shape_type_of_work_tag
        textView.setBackgroundResource(backgroundId)
        textView.setPadding(DensityUtils.dipToPx(context, 8f), 0, DensityUtils.dipToPx(context, 8f), 0)
        return textView
    }

    }

}
