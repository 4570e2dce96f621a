/*
 * Draws a circular progress arc over an inflated layout that holds a GIF button and a Lottie
 * ripple. Setting currentProgress redraws the arc and reports to listener, either as a 0–1
 * fraction or, once maxProgress is reached, as completion, which also stops both animations. The
 * GIF and ripple start when the window gains focus. Glide loads the GIF asynchronously, and
 * GifReadyListener hands the decoded drawable back so stopAnimations can stop it.
 */
package com.daltato.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltato.R
import app.screen.DensityUtils

class AudioRecordAnimationView : FrameLayout {
    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates the child layout, which is added at -1 by -1, i.e.
     * MATCH_PARENT in both dimensions.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.item_audio_record_animation_view, null, false)
        addView(root, -1, -1)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    private var gifDrawable: GifDrawable? = null
    private var button: ImageView? = null
    private var rippleAnimation: LottieAnimationView? = null
    var listener: ProgressListener? = null

    /**
     * Arc stroke in pixels: 5 dp converted for the screen density.
     */
    internal var strokeWidth = DensityUtils.dp2px(context, 5F).toFloat()
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var maxProgress = 100
    /**
     * Each assignment notifies listener and redraws. With maxProgress 100, a value of 30 reports
     * onProgress(0.3), and 100 or more reports onComplete and stops the animations.
     */
    var currentProgress = 0F
        set(value) {
            field = value
            if (field >= maxProgress) {
                listener?.onComplete()
                stopAnimations()
            } else {
                listener?.onProgress(field / maxProgress)
            }
            invalidate()
        }

    private fun drawProgressArc(canvas: Canvas) {
        val arcDiameter = DensityUtils.dp2px(context, 58F)

        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = strokeWidth
        arcPaint.color = Color.parseColor("#0092FF")
        arcPaint.strokeCap = Paint.Cap.ROUND

        // The oval is the 58 dp square centred in the view, inset by strokeWidth on each side. For
        // example, width 200, diameter 116 and stroke 10 give left 52 and right 148.
        val left = (width - arcDiameter) / 2F + strokeWidth
        val top = (height - arcDiameter) / 2F + strokeWidth
        val right = left + arcDiameter - 2 * strokeWidth
        val bottom = top + arcDiameter - 2 * strokeWidth

        // Starts at 270°, the top, and sweeps clockwise by the progress share of 360°; 25 of 100
        // sweeps 90°.
        canvas.drawArc(
            left, top, right, bottom,
            270F,
            currentProgress / maxProgress * 360f,
            false,
            arcPaint
        )
    }

    fun setupViews() {
        // Returns once both are set. gifDrawable is only set when Glide's load completes, so focus
        // gains before that look up the views and restart the load and ripple again.
        if (gifDrawable != null && rippleAnimation != null) return
        button = this.findViewById(R.id.imgButton)
        rippleAnimation = this.findViewById(R.id.lavRipple)

        loadButtonGif(context, button, R.drawable.gif_button_animation)
        rippleAnimation?.playAnimation()
    }

    /**
     * Drawing after super puts the arc above the child views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawProgressArc(canvas)
    }

    private fun loadButtonGif(context: Context?, view: ImageView?, @DrawableRes @RawRes resId: Int) {
        if (view == null || context == null) return
        Glide.with(context)
            .asGif()
            .load(resId)
            .listener(GifReadyListener(view, this))
            .into(view)
    }

    fun stopAnimations() {
        gifDrawable?.stop()
        rippleAnimation?.cancelAnimation()
    }

    class GifReadyListener(
        private val imageView: ImageView,
        private val recordView: AudioRecordAnimationView
    ) : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ) = false

        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Keeps the drawable only when the target view has the same id as the button.
            if (recordView.button != null && imageView.id == recordView.button?.id) {
                recordView.gifDrawable = resource
            }
            // Returning false lets Glide put the drawable into the view as usual, and onLoadFailed
            // likewise leaves failure handling to Glide.
            return false
        }
    }

    interface ProgressListener {
        fun onProgress(progress: Float)
        fun onComplete()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            setupViews()
        }
    }

}
