/*
 * Implements a cubic Bezier easing curve from (0,0) to (1,1) with two caller-given control points.
 * getInterpolation finds the curve parameter t whose x reaches the input by scanning t in steps of
 * 1/4096, then returns the y value at that t.
 */
package app.dialog.animation

import android.graphics.PointF
import android.view.animation.Interpolator

class BezierInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) : Interpolator {
    /**
     * 抽样密度
     */
    private val sampleCount = 4096

    /**
     * Where the previous scan stopped; the next call starts there, which relies on inputs rising
     * during one animation.
     */
    private var searchIndex = 0

    /**
     * 存储样条曲线上一些关键值（控制点的值）
     */
    private val controlPoint1 = PointF().also {
        it.x = x1
        it.y = y1
    }
    private val controlPoint2 = PointF().also {
        it.x = x2
        it.y = y2
    }

    /**
     * 贝塞尔方程值计算，其中P1，P2为控制点
     * @param t t∈[0,1]
     */
    private fun bezierValue(t: Double?, P0: Double?, P1: Double?, P2: Double?, P3: Double?): Double {

        if (t == null || P0 == null || P1 == null || P2 == null || P3 == null) {
            return 0.0
        }

        val u = 1 - t
        val tt = t * t
        val uu = u * u
        val ttt = t * tt
        return uu * u * P0 +
                uu * 3 * t * P1 +
                3 * u * tt * P2 +
                ttt * P3
    }

    override fun getInterpolation(input: Float): Float {
        var t = input.toDouble()
        var i: Int = this.searchIndex
        while (i < this.sampleCount) {
            t = (1.0f * i / sampleCount).toDouble()
            if (bezierValue(t, 0.0, controlPoint1.x.toDouble(), controlPoint2.x.toDouble(), 1.0) >= input) { //f（t）递增，从上次的位置开始顺序查找
                this.searchIndex = i
                break
            }
            i++
        }
        t = bezierValue(t, 0.0, controlPoint1.y.toDouble(), controlPoint2.y.toDouble(), 1.0)
        // Outputs above 0.999 snap to exactly 1.0 and reset searchIndex, so the next run of the
        // animation scans from the start.
        if (t > 0.999) {
            this.searchIndex = 0
            t = 1.0
        }
        return t.toFloat()
    }

}
