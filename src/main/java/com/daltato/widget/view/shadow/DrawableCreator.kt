package com.daltato.widget.view.shadow

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/**
 * 代码创建背景：纯色/渐变/描边/圆角/尺寸，可选的选中态颜色。
 */
object DrawableCreator {

    enum class Shape(val value: Int) {
        Rectangle(GradientDrawable.RECTANGLE),
        Oval(GradientDrawable.OVAL),
        Line(GradientDrawable.LINE),
        Ring(GradientDrawable.RING)
    }

    class Builder {
        private var shape = Shape.Rectangle
        private var solidColor: Int? = null
        private var selectedSolidColor: Int? = null
        private var unSelectedSolidColor: Int? = null
        private var gradientAngle = -1
        private var gradientColors: IntArray? = null
        private var strokeWidth = -1f
        private var strokeColor: Int? = null
        private var cornersRadius = 0f
        private var radii: FloatArray? = null
        private var sizeWidth = -1f
        private var sizeHeight = -1f
        private var padding: IntArray? = null
        var selectedTextColor: Int? = null
            private set
        var unSelectedTextColor: Int? = null
            private set

        fun setShape(shape: Shape) = apply { this.shape = shape }

        fun setSolidColor(color: Int) = apply { solidColor = color }

        fun setSelectedSolidColor(selectedColor: Int, unSelectedColor: Int) = apply {
            selectedSolidColor = selectedColor
            unSelectedSolidColor = unSelectedColor
        }

        fun setSelectedTextColor(color: Int) = apply { selectedTextColor = color }

        fun setUnSelectedTextColor(color: Int) = apply { unSelectedTextColor = color }

        fun setGradientAngle(angle: Int) = apply { gradientAngle = angle }

        fun setGradientColor(startColor: Int, endColor: Int) = apply {
            gradientColors = intArrayOf(startColor, endColor)
        }

        fun setGradientColor(startColor: Int, centerColor: Int, endColor: Int) = apply {
            gradientColors = intArrayOf(startColor, centerColor, endColor)
        }

        fun setStrokeWidth(width: Float) = apply { strokeWidth = width }

        fun setStrokeColor(color: Int) = apply { strokeColor = color }

        fun setCornersRadius(radius: Float) = apply {
            cornersRadius = radius
            radii = null
        }

        fun setCornersRadius(radius: Int) = setCornersRadius(radius.toFloat())

        fun setCornersRadius(
            bottomLeftRadius: Float,
            bottomRightRadius: Float,
            topLeftRadius: Float,
            topRightRadius: Float
        ) = apply {
            radii = floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
        }

        fun setSizeWidth(width: Float) = apply { sizeWidth = width }

        fun setSizeHeight(height: Float) = apply { sizeHeight = height }

        fun setPadding(left: Float, top: Float, right: Float, bottom: Float) = apply {
            padding = intArrayOf(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }

        fun build(): Drawable {
            val selected = selectedSolidColor
            val unSelected = unSelectedSolidColor
            if (selected != null && unSelected != null) {
                return StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), create(selected))
                    addState(intArrayOf(), create(unSelected))
                }
            }
            return create(solidColor)
        }

        private fun create(color: Int?): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.shape = shape.value
            val colors = gradientColors
            if (colors != null) {
                drawable.colors = colors
                if (gradientAngle != -1) {
                    drawable.orientation = orientationOf(gradientAngle)
                }
            } else if (color != null) {
                drawable.setColor(color)
            }
            if (strokeWidth >= 0 && strokeColor != null) {
                drawable.setStroke(strokeWidth.toInt(), strokeColor!!)
            }
            val r = radii
            if (r != null) drawable.cornerRadii = r else if (cornersRadius > 0) drawable.cornerRadius = cornersRadius
            if (sizeWidth > 0 && sizeHeight > 0) {
                drawable.setSize(sizeWidth.toInt(), sizeHeight.toInt())
            }
            padding?.let {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) drawable.setPadding(it[0], it[1], it[2], it[3])
            }
            return drawable
        }

        private fun orientationOf(angle: Int): GradientDrawable.Orientation =
            when (((angle % 360) + 360) % 360 / 45) {
                0 -> GradientDrawable.Orientation.LEFT_RIGHT
                1 -> GradientDrawable.Orientation.BL_TR
                2 -> GradientDrawable.Orientation.BOTTOM_TOP
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.RIGHT_LEFT
                5 -> GradientDrawable.Orientation.TR_BL
                6 -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.TL_BR
            }
    }
}
