/*
 * Draws a voice-print bar that fills from left to right in step with playback of one fixed WAV
 * file, and publishes the play state through LiveData. The first onDraw after creation, or after
 * setDurationSeconds, only loads the bitmaps, paints the gray print and builds a ValueAnimator.
 * Later draws read progressRect.left, which updateProgress copies from each animated Rect.
 * togglePlay drives the animator and a lazily prepared MediaPlayer through idle, playing and
 * paused. The animator's listener sets playState and rewinds the bar when the animation ends.
 */
package com.daltato.audio

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.daltato.R

class AudioPlayAnimationView : View, DefaultLifecycleObserver {

    constructor(context: Context) : super(context) {
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    /**
     * Null means the bitmaps and animator are not yet built for the current duration; otherwise
     * its left edge is the playback position in pixels, from 0 to width.
     */
    private var progressRect: Rect? = null
    private var whiteBitmap: Bitmap? = null
    private var grayBitmap: Bitmap? = null
    private var cursorBitmap: Bitmap? = null
    private var animator: ValueAnimator? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Animation length: 60 gives a 60000 ms animator. A new value only takes effect through
     * setDurationSeconds, which forces a rebuild.
     */
    private var durationSeconds: Float = 60.0F
    private val paint: Paint = Paint()

    /**
     * Holds STATE_IDLE, STATE_PAUSED or STATE_PLAYING; only the animator listener and togglePlay
     * write it.
     */
    val playState = MutableLiveData<Int>(STATE_IDLE)

    private var isFirst = true

    private fun drawVoicePrint(canvas: Canvas) {
        val viewSizeWidth = width
        val viewSizeHeight = height
        val zeroRect = Rect(0, 0, viewSizeWidth, viewSizeHeight)
        // Start and end differ only in left, so the animator sweeps left from 0 to width while
        // right and bottom stay at the view size.
        val end = Rect(viewSizeWidth, 0, viewSizeWidth, viewSizeHeight)
        progressRect.let { curRect ->
            if (null == curRect) {
                whiteBitmap =
                    ContextCompat.getDrawable(context, R.drawable.img_voice_print_white)
                        ?.toBitmap(width, height)
                grayBitmap = ContextCompat.getDrawable(context, R.drawable.img_voice_print_gray)
                    ?.toBitmap(width, height)
                cursorBitmap = ContextCompat.getDrawable(context, R.drawable.img_cursor)
                    ?.toBitmap(10, height)
                // Separate from the animator's start value, which must stay unchanged
                val newRect = Rect(0, 0, width, height)
                progressRect = newRect
                grayBitmap?.let { canvas.drawBitmap(it, newRect, newRect, null) }
                // Built once per duration, using the view's current width and height for both the
                // bitmaps and the end point.
                animator = ValueAnimator.ofObject(RectEvaluator(), zeroRect, end)
                this@AudioPlayAnimationView.animator?.duration = (durationSeconds * 1000).toLong()
                this@AudioPlayAnimationView.animator?.addUpdateListener {
                    updateProgress(it)
                }
                animator?.pause()
                animator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        playState.value = STATE_PLAYING
                    }

                    // Also runs when setDurationSeconds cancels a started animator. Resetting left
                    // to 0 makes the next draw show the whole print in gray again.
                    override fun onAnimationEnd(animation: Animator) {
                        playState.value = STATE_IDLE
                        progressRect!!.left = 0
                        this@AudioPlayAnimationView.invalidate()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                // The first frame shows only the gray print; progress drawing starts on later
                // frames.
                return
            }
            val left = curRect.left
            curRect.left = left
            // White covers the played part [0, left) and gray covers the rest [left, width). For
            // example, width 400 and left 100 draw white over 0–100 and gray over 100–400.
            val grayRect = Rect(0, 0, left, viewSizeHeight)
            whiteBitmap?.let { canvas.drawBitmap(it, grayRect, grayRect, null) }
            grayBitmap?.let { canvas.drawBitmap(it, curRect, curRect, null) }
            cursorBitmap?.let {
                canvas.drawBitmap(
                    it,
                    (curRect.left.toFloat() - it.width.toFloat()),
                    0f,
                    null
                )
            }
        }
    }

    private fun updateProgress(animation: ValueAnimator) {
        // Only left is copied; with width 400, fraction 0.5 gives left 200.
        progressRect!!.left = (animation.animatedValue as Rect).left
        invalidate()
        requestLayout()
    }

    /**
     * Interpolates left only; top is 0, and right and bottom come from startValue. With start left
     * 0, end left 400 and fraction 0.25, it returns Rect(100, 0, 400, height).
     */
    class RectEvaluator : TypeEvaluator<Rect> {
        override fun evaluate(fraction: Float, startValue: Rect, endValue: Rect): Rect {
            val left =
                (startValue.left + fraction * (endValue.left - startValue.left)).toInt()
            return Rect(left, 0, startValue.right, startValue.bottom)
        }
    }

    fun buildAudioPath(context: Context): String {
        return context.getExternalFilesDir("msc")?.absolutePath + "/asr.wav"
    }

    /**
     * Creates and synchronously prepares the player on the first call. Later calls reuse it until
     * onDetachedFromWindow or setDurationSeconds releases it and sets it to null.
     */
    fun preparePlayer() {
        buildAudioPath(context).let { path ->
            if (null == mediaPlayer) {
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    reset()
                    setDataSource(path)
                    prepare()
                    isLooping = false
                    setOnCompletionListener {
                        onPlayCompletion(it)
                    }
                    setOnPreparedListener {
                        onPlayPrepared(it)
                    }
                }
            }
        }
    }

    fun onPlayCompletion(player: MediaPlayer) {
    }

    fun onPlayPrepared(player: MediaPlayer) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawVoicePrint(canvas)
    }

    /**
     * Order matters: cancel runs the end listener, which dereferences progressRect, before
     * progressRect is cleared. Clearing it afterwards makes the next onDraw rebuild the bitmaps
     * and the animator with the new duration.
     */
    fun setDurationSeconds(seconds: Float) {
        this.durationSeconds = seconds
        animator?.cancel()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        progressRect = null
        invalidate()
    }

    /**
     * Has no effect until the first draw has created the animator.
     */
    fun togglePlay() {
        animator?.let { anim ->
            when (playState.value) {
                STATE_IDLE -> {
                    preparePlayer()
                    // start fires onAnimationStart, which sets STATE_PLAYING, so this branch does
                    // not set the state itself.
                    anim.start()
                    mediaPlayer?.start()
                }

                STATE_PAUSED -> {
                    anim.resume()
                    mediaPlayer?.start()
                    playState.value = STATE_PLAYING
                }

                STATE_PLAYING -> {
                    anim.pause()
                    mediaPlayer?.pause()
                    playState.value = STATE_PAUSED
                }
            }
        }
    }

    companion object {
        private const val STATE_IDLE = 3
        private const val STATE_PAUSED = 1
        private const val STATE_PLAYING = 2
    }
}
