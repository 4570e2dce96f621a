/*
 * Draws a left-to-right scan effect. beginScan stores the area size and starts a repeating
 * animation that counts from 0 to the width; each update rebuilds a gradient shader and requests a
 * redraw. onDraw clips the canvas to a rectangle with rounded top corners, fills from the left
 * edge up to scanProgress, and draws a 1dp line at that position. The attach and detach callbacks
 * stop the animator and start it again. Nothing is drawn until beginScan sets the size, because
 * scanWidth and scanHeight start at zero.
 */
package com.daltato.water_camera.business.rebar.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.screen.DensityUtils

class ScanAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var scanWidth: Int = 0
    var scanHeight: Int = 0
    var gradientPaint: Paint = Paint()
    var scanProgress: Int = 0
    private var scanAnimator: ValueAnimator? = null

    fun beginScan(width: Int, height: Int) {
        this.scanWidth = width
        this.scanHeight = height
        // ofInt has no target here, so it only produces values; one sweep across the width takes
        // 2000 ms and then repeats from 0.
        val animator = ObjectAnimator.ofInt(0, width).setDuration(2000)
        animator.addUpdateListener { animator: ValueAnimator ->
            val startColor = Color.parseColor("#005290FD")
            val endColor = Color.parseColor("#4D5290FD")
            scanProgress = animator.animatedValue as Int
            // The gradient runs from x 0 to the current progress, so it always spans the filled
            // part exactly. At progress 150 it covers x 0..150, the same as scanRect.
            val linearGradient = LinearGradient(
                0f, height.toFloat(), scanProgress.toFloat(), height.toFloat(), startColor, endColor, Shader.TileMode.MIRROR
            )
            gradientPaint.setAntiAlias(true)
            gradientPaint.setShader(linearGradient)
            postInvalidate()
        }
        animator.repeatCount = ValueAnimator.INFINITE
        // Cancelling the old animator stops two animators from writing scanProgress when beginScan
        // is called again.
        scanAnimator?.cancel()
        scanAnimator = animator
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach the animator is cancelled and isStarted is false, so it restarts from 0.
        // An animator that is already running is left alone.
        scanAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        scanAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制渐变扫描区域
        val scanRect = Rect(0, 0, scanProgress, scanHeight)
        val radius = DensityUtils.dipToPx(context, 8f).toFloat()
        //保存画布
        canvas?.save()
        // 创建上方两角圆滑的矩形路径
        val rectPath = Path()
        rectPath.moveTo(0f, radius)
        // The control point sits sqrt(radius)/2 in from the corner. A radius of 24px gives about
        // 2.45px, so the curve bows toward the corner.
        rectPath.quadTo(
            (Math.sqrt(radius.toDouble()) / 2).toFloat(),
            (Math.sqrt(radius.toDouble()) / 2).toFloat(),
            radius,
            0f
        )
        rectPath.lineTo(scanWidth - radius, 0f)
        rectPath.quadTo(
            (scanWidth - Math.sqrt(radius.toDouble()) / 2).toFloat(),
            (Math.sqrt(radius.toDouble()) / 2).toFloat(),
            scanWidth.toFloat(),
            radius
        )
        rectPath.lineTo(scanWidth.toFloat(), scanHeight.toFloat())
        rectPath.lineTo(0f, scanHeight.toFloat())
        rectPath.lineTo(0f, radius)
        // 使用裁剪路径裁剪画布
        canvas?.clipPath(rectPath)
        // 绘制背景
        if (scanProgress == 0) {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = Color.parseColor("#FFF7F8FA")
            canvas?.drawRect(scanRect, paint)
        } else {
            canvas?.drawRect(scanRect, gradientPaint)
        }
        // 绘制扫描的蓝色线
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#5290FD")
        // The line is 1dp wide and starts at the fill edge. When progress equals scanWidth it lies
        // outside the clip path.
        val rect = Rect(
            scanProgress, 0, scanProgress + DensityUtils.dipToPx(context, 1f), scanHeight
        )
        canvas?.drawRect(rect, paint)
        // 恢复画布状态
        canvas?.restore()
    }
}
