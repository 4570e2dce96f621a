package com.daltato.widget.transformations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 居中裁剪后画圆角，可带边框
 * @param radius 圆角（px）
 * @param borderColor 边框颜色，如 "#FFFFFFFF"
 * @param borderWidth 边框宽度（px）
 */
class GlideRoundTransform(
    context: Context,
    private val radius: Int,
    private val borderColor: String,
    private val borderWidth: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        if (borderWidth > 0) {
            val half = borderWidth / 2f
            val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = Color.parseColor(borderColor)
                strokeWidth = borderWidth.toFloat()
            }
            canvas.drawRoundRect(RectF(half, half, rect.right - half, rect.bottom - half), radius.toFloat(), radius.toFloat(), border)
        }
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is GlideRoundTransform && other.radius == radius && other.borderColor == borderColor &&
            other.borderWidth == borderWidth

    override fun hashCode(): Int = ID.hashCode() * 31 + radius * 17 + borderColor.hashCode() + borderWidth

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$borderColor$borderWidth".toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "com.daltato.widget.transformations.GlideRoundTransform"
    }
}
