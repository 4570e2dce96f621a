package app.util3

import android.content.res.Resources

/**
 * 按屏幕密度换算后除以scale，结果取整
 */
fun Float.toDp(scale: Float = 1.0F): Float {
    val scaleDensity = Resources.getSystem().displayMetrics.density
    // The 0.5 rounds to nearest before truncation, so 10 at density 2.75 gives 28.0.
    val factor = this * scaleDensity + 0.5f
    return (factor / scale).toInt().toFloat()
}

fun Int.toDp(scale: Float = 1.0F): Float {
    return this.toFloat().toDp(scale)
}
