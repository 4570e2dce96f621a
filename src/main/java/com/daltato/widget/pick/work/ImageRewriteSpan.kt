/*
 * An ImageSpan that draws its drawable centred on the text line and takes up extra width after it.
 * Width and height come from the drawable's intrinsic size unless widthImage or heightImage is
 * non-zero, in which case the value is read as dp. marginRight is converted to px once. getSize
 * changes the line's font metrics around the image height and returns the image width plus the
 * margin, and draw shifts the canvas so the image is centred between ascent and descent.
 */
package com.daltato.widget.pick.work

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import app.screen.DensityUtils

class ImageRewriteSpan(
    val context: Context,
    resourceId: Int,
    marginRight: Float = 8f,
    private val widthImage: Int = 0,
    private val heightImage: Int = 0
) : ImageSpan(context, resourceId) {

    private val mMarginRight = DensityUtils.dipToPx(context, marginRight)

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        // Zero means the intrinsic size; any other value is read as dp and converted to px.
        val width = if (widthImage == 0) getDrawable().intrinsicWidth else DensityUtils.dipToPx(context, widthImage.toFloat())
        val height = if (heightImage == 0) getDrawable().intrinsicHeight else DensityUtils.dipToPx(context, heightImage.toFloat())
        drawable.setBounds(0, 0, width, height)
        val drawableToDraw = getDrawable()
        canvas.save()
        // transY / 2 equals the baseline plus half of (ascent + descent), which is the text's
        // vertical centre. Example: y 100, ascent -30, descent 8 gives transY 178 and a centre of
        // 89. An image 20 tall is then drawn from 79 to 99.
        val transY =
            y + y + paint.fontMetricsInt.descent + paint.fontMetricsInt.ascent
        // 图片与文字垂直居中
        canvas.translate(x, (transY / 2 - drawableToDraw.bounds.bottom / 2).toFloat())
        drawableToDraw.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        // fm is non-null only when line height is measured. The line is set to the image height,
        // shifted up by a quarter of the font height. Example: image 40, font top -36, bottom 10
        // gives a fontHeight of 46, a quarter of 11 with integer division, and a line from -31 to
        // 9.
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.bottom - fontMetrics.top
            val halfImageHeight = (rect.bottom - rect.top) / 2
            val quarterFontHeight = fontHeight / 4
            val lineBottom = halfImageHeight - quarterFontHeight
            val lineTop = -(halfImageHeight + quarterFontHeight)
            fm.ascent = lineTop
            fm.top = lineTop
            fm.bottom = lineBottom
            fm.descent = lineBottom
        }
        // The span's width is the right edge of the bounds plus the margin in px.
        return rect.right + mMarginRight
    }
}
