/*
 * Builds a DrawableCreator background from binding attributes and sets it on the view. Colours may
 * be an Int or a parseable colour String. getColorInt turns anything else into null, and a null
 * value leaves that builder setting untouched. Widths and radii are taken in dp and pass through
 * toPx.
 */
package com.daltato.widget.view.bindingadapter

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.databinding.BindingAdapter
import com.daltato.widget.view.shadow.DrawableCreator

/**
 * com.daltato.widget.view.bindingadapter
 *
 * 获取标识颜色数值
 */
private fun getColorInt(color: Any?): Int? {
    return when (color) {
        is Int -> color
        is String -> runCatching {
            // parseColor throws on an unknown string; runCatching turns that into null.
            Color.parseColor(color)
        }.getOrNull()
        else -> null
    }
}

/**
 * dp转px，加0.5f后返回
 */
fun Float.toPx(): Float {
    val scale = Resources.getSystem().displayMetrics.density
    // For density 3, 2f becomes 6.5f; the result is returned without rounding.
    return (this * scale + 0.5f)
}

/**
 * com.daltato.widget.view.bindingadapter
 *
 * 动态赋值背景Drawable
 *
 * 调用示例，代码或xml使用均可
 * view.setBackgroundDrawable(..)
 */
@BindingAdapter(
    value = [
        "solidColor",
        "gradientAngle",
        "gradientStart",
        "gradientCenter",
        "gradientEnd",
        "strokeWidth",
        "strokeColor",
        "cornersRadius",
        "cornersBottomLeftRadius",
        "cornersBottomRightRadius",
        "cornersTopLeftRadius",
        "cornersTopRightRadius"
    ],
    requireAll = false
)
/**
 * The five corner radii are non-null, so unset attributes arrive as 0F.
 */
fun View.setBackgroundDrawable(
    solidColor: Any?,
    gradientAngle: Int?,
    gradientStart: Any?,
    gradientCenter: Any?,
    gradientEnd: Any?,
    strokeWidth: Float?,
    strokeColor: Any?,
    cornersRadius: Float,
    cornersBottomLeftRadius: Float,
    cornersBottomRightRadius: Float,
    cornersTopLeftRadius: Float,
    cornersTopRightRadius: Float
) {
    val builder = DrawableCreator.Builder()

    //纯色
    getColorInt(solidColor)?.let {
        builder.setSolidColor(it)
    }

    //渐变角度
    gradientAngle?.let {
        builder.setGradientAngle(it)
    }

    //渐变颜色
    getColorInt(gradientStart)?.let {
        // A gradient is set only when both start and end resolve; a valid center picks the
        // three-colour overload.
        getColorInt(gradientCenter).also { center ->
            getColorInt(gradientEnd)?.apply {
                if (center != null) {
                    builder.setGradientColor(it, center, this)
                } else {
                    builder.setGradientColor(it, this)
                }
            }
        }
    }

    //描边颜色
    getColorInt(strokeColor)?.let {
        builder.setStrokeColor(it)
    }

    //描边宽度
    strokeWidth?.let {
        // The stroke width is set even when no stroke colour resolved.
        builder.setStrokeWidth(it.toPx())
    }

    //四角弧度
    if (cornersBottomLeftRadius == 0F
        && cornersBottomRightRadius == 0F
        && cornersTopLeftRadius == 0F
        && cornersTopRightRadius == 0F
    ) {
        //圆角优先
        builder.setCornersRadius(cornersRadius.toPx())
    } else {
        // Any nonzero corner overrides cornersRadius; with only top-left set to 8, the other
        // corners still pass through toPx and become 0.5 each.
        builder.setCornersRadius(
            cornersBottomLeftRadius.toPx(),
            cornersBottomRightRadius.toPx(),
            cornersTopLeftRadius.toPx(),
            cornersTopRightRadius.toPx(),
        )
    }
    // Replaces any existing background on every binding.
    this.background = builder.build()
}
