package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The verification QR code laid over the preview (and the confirm screen): the code of the current
 * watermark in a corner that follows the phone's rotation; a tap opens the drawer menu (the
 * caller's click).
 */
class WaterQrCodeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val qrCodeView = ImageView(context)
    private var rotationDegrees = 0

    init {
        val size = (72 * resources.displayMetrics.density).toInt()
        addView(qrCodeView, LayoutParams(size, size, Gravity.BOTTOM or Gravity.END))
    }

    fun getQrCodeView(): View = qrCodeView

    fun setQrCodeBitmap(bitmap: Bitmap?) {
        qrCodeView.setImageBitmap(bitmap)
    }

    fun setQrCodeClick(onClick: () -> Unit) {
        qrCodeView.setOnClickListener { onClick() }
    }

    /** Turns the code with the phone: 0, 90, 180 or 270 degrees. */
    fun setMKLRotation(rotation: Int) {
        rotationDegrees = rotation
        qrCodeView.rotation = rotation.toFloat()
    }

    /** Applies the last rotation again, after the layout was rebuilt. */
    fun reapplyBrandRotation() {
        setMKLRotation(rotationDegrees)
    }

    fun refreshMarkViewState() {
        reapplyBrandRotation()
        requestLayout()
    }
}
