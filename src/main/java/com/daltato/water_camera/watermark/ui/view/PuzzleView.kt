package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The collage strip of the home camera: the photos taken so far, the pattern header and the
 * "taken / needed" count.
 */
class PuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val header = TextView(context)
    private val countView = TextView(context)
    private val thumbs = LinearLayout(context)
    private var needed: Int? = null
    private var style: Int? = null

    init {
        orientation = VERTICAL
        addView(header)
        addView(thumbs)
        addView(countView)
    }

    /** The pattern's header shows only for patterns that have one (pattern 1). */
    fun setHeaderVis(pattern: Int?) {
        header.visibility = if (pattern == 1) VISIBLE else GONE
    }

    fun setStyle(style: Int?) {
        this.style = style
    }

    fun updatePuzzleCount(taken: Int, needed: Int?) {
        this.needed = needed
        setBitmapSize(taken)
    }

    fun setBitmapSize(taken: Int) {
        countView.text = if (needed != null) "$taken/$needed" else taken.toString()
    }

    fun setBitmaps(bitmaps: List<Bitmap>) {
        thumbs.removeAllViews()
        bitmaps.forEach { bitmap ->
            thumbs.addView(ImageView(context).apply { setImageBitmap(bitmap) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        setBitmapSize(bitmaps.size)
    }
}
