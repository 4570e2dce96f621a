/*
 * A texture view whose measured size shrinks to fit a caller-set aspect ratio inside the space the
 * parent offers. setAspectRatio stores the ratio and requests a new layout, and onMeasure applies
 * the ratio.
 */
package com.daltato.water_camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * 复写了TextureView的onMeasure方法，按宽高比自动调整显示大小。
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    TextureView(context, attrs, defStyle) {
    // 首选预览尺寸的横纵比，为0时不按比例调整
    private var ratioWidth = 0
    private var ratioHeight = 0

    /**
     * 设置首选预览尺寸的横纵比，并按它重新测量。
     */
    fun setAspectRatio(width: Int, height: Int) {
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // The side that fits is kept and the other is derived with integer division. For
            // example, ratio 4:3 with 1080x1920 offered gives 1920*4/3=2560, which exceeds 1080,
            // so the view measures 1080x810.
            if (width < height * ratioWidth / ratioHeight) setMeasuredDimension(
                width, width * ratioHeight / ratioWidth
            ) else setMeasuredDimension(height * ratioWidth / ratioHeight, height)
        }
    }
}
