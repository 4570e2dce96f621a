/*
 * Draws a diagonal, tiled watermark in which each tile shows a logo, a member line built from uid,
 * and the limit text. Sizes and gaps are scaled by a factor derived from the target height and the
 * screen density. draw rotates the canvas by -45 degrees and paints a 21 by 6 grid of tiles
 * through drawWatermarkRow, restoring canvas state after each row and again at the end.
 */
package app.watermark6

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.util3.toDp
import com.sellano.camera.R
import kotlin.math.max

/**
 * 旋转平铺的水印
 */
class WatermarkDrawable(
    private val context: Context,
    private val uid: String = "",
    private val authText: String = "",
    private val locationAndTime: String = "",
    private val limitText: String = "该视频仅用于示例平台找活",
    private val width: Int = 1080,
    private val height: Int = 1920,
) : Drawable() {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white100)
        textSize = 14.toDp(getScaleFactor())
    }
    private val accentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            textSize = 12.toDp(getScaleFactor())
        }
    private val iconLogo by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.camera_ic_watermark_logo
        )
    }
    private val logo by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.camera_ic_watermark_logo
        )
    }

    private val horizontalGap = 60.toDp(getScaleFactor())
    private val edgeGap = 100.toDp(getScaleFactor())
    private val verticalGap = 80.toDp(getScaleFactor())

    /**
     * Shrinks the logo by the scale factor and creates a new bitmap on every call, and
     * drawWatermarkRow calls this several times per tile.
     */
    private fun getScaledLogo(): Bitmap {
        return Bitmap.createScaledBitmap(
            getLogoBitmap(),
            (getLogoBitmap().width / getScaleFactor()).toInt(),
            (getLogoBitmap().height / getScaleFactor()).toInt(),
            true
        )
    }

    /**
     * This is the horizontal step between neighbouring tiles in draw: two edge gaps, the unscaled
     * icon width, one horizontal gap and both text widths.
     */
    private fun totalWidth(): Float {
        return edgeGap + getIconBitmap().width + horizontalGap +
                getMemberTextBounds().width() + edgeGap + getLimitTextBounds().width()
    }


    private fun getScaleFactor(): Float {
        return if (height > width) {
            // Both branches divide by height, so a portrait 1080x1920 target at density 3 gives
            // 812 * 3 / 1920 = 1.26875, while a landscape target uses 375 in place of 812.
            812 * Resources.getSystem().displayMetrics.density / height
        } else {
            375 * Resources.getSystem().displayMetrics.density / height
        }
    }

    private fun getRowHeight() =
        max(getIconBitmap().height, getMemberTextBounds().height()).toFloat()

    private fun getMemberTextBounds(): Rect {
        val rect = Rect()
        textPaint.getTextBounds(buildMemberText(), 0, buildMemberText().length, rect)
        return rect
    }

    private fun getLimitTextBounds(): Rect {
        val rect = Rect()
        textPaint.getTextBounds(limitText, 0, limitText.length, rect)
        return rect
    }


    override fun draw(canvas: Canvas) {
        canvas.save()

        canvas.rotate(-45f, bounds.width() / 2f, bounds.height() / 2f)

        val segmentWidth = totalWidth()
        val verticalSpacing = getRowHeight() + verticalGap

        // Each of the 21 rows first moves up 7 spacings inside its own save, and the translate
        // after restore accumulates, so the rows sit from -7 to +13 spacings from the rotated
        // origin.
        repeat(21) {
            canvas.save()
            canvas.translate(0f, -verticalSpacing * 7)

            repeat(6) { index ->
                if (index == 0) {
                    // The first tile starts 3 tile widths to the left, shifted right by two edge
                    // gaps, and the next five tiles each step one tile width right, so a row spans
                    // -3 to +2 widths.
                    canvas.translate(segmentWidth * -3 + (edgeGap * 2), 0f)
                    drawWatermarkRow(canvas)
                } else {
                    drawWatermarkRow(canvas.apply { translate(segmentWidth, 0f) })
                }
            }

            canvas.restore()
            canvas.translate(0f, verticalSpacing)
        }

        canvas.restore()
    }

    private fun drawWatermarkRow(canvas: Canvas) {
        // This is half the height difference between the scaled logo and the member text, and it
        // centres the text baseline against the logo, with every element also pushed right and
        // down by the gaps.
        val textOffset = (getScaledLogo().height - getMemberTextBounds().height()) / 2f

        val lineHeight = getMemberTextBounds().height()
        canvas.drawBitmap(
            getScaledLogo(),
            horizontalGap.toFloat(),
            verticalGap.toFloat(),
            textPaint
        )

        var currentX = getScaledLogo().width.toFloat() + horizontalGap * 2
        var nexY = lineHeight + textOffset
        canvas.drawText(buildMemberText(), (currentX), nexY + verticalGap, textPaint)

        currentX = getScaledLogo().width + horizontalGap * 2 + getMemberTextBounds().width() + edgeGap
        canvas.drawText(limitText, (currentX), nexY + verticalGap, textPaint)


    }

    private fun buildMemberText() = "示例平台会员：${uid}"
    private fun getLogoBitmap(): Bitmap {
        return logo
    }

    private fun getIconBitmap(): Bitmap {
        return iconLogo
    }

    /**
     * Only textPaint changes, but the logo bitmap is drawn with it too, so alpha applies to the
     * whole tile.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    /**
     * The intrinsic size is the constructor's target size, not the bounds that draw rotates
     * around.
     */
    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }


}
