/*
 * Converts dp values to pixels by screen density, rounding to whole pixels by adding 0.5 and
 * truncating, except dpToPx with a Context, which keeps the fraction. The functions without a
 * Context read the system resources' density, not that of a given window.
 */
package app.util3

import android.content.res.Resources

/**
 * 按屏幕密度换算后除以scale，结果取整
 */
fun Float.toDp(scale: Float = 1.0F): Float {
    val scaleDensity = Resources.getSystem().displayMetrics.density
    val factor = this * scaleDensity + 0.5f
    // The scale divides after rounding, so 10 dp at density 2.75 gives 28 px, and with scale 2 it
    // gives 14.
    return (factor / scale).toInt().toFloat()
}

fun Int.toDp(scale: Float = 1.0F): Float {
    return this.toFloat().toDp(scale)
}

/**
 * dp 与 px 换算（按系统屏幕密度，四舍五入）
 */
object DisplayUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun floatDpToPx(dp: Float): Float = (dp * density + 0.5f).toInt().toFloat()

    @JvmStatic
    fun intDpToPx(dp: Int): Float = floatDpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Float = floatDpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Float = intDpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Int): Float = intDpToPx(dp)

    /** dp 转 px（按 context 的屏幕密度，不取整） */
    @JvmStatic
    fun dpToPx(context: android.content.Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dp2px(context: android.content.Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * dp 换算成 px 后再除以 scale
     */
    @JvmStatic
    fun dip(dp: Int, scale: Float = 1.0F): Float = dp.toDp(scale)
}
