/*
 * Converts between dp, sp and px, and builds a context whose density makes the screen width equal
 * 375 design dp. init caches the application's density and scaled density once and registers
 * DensityCallbacks so the cached scaled density is refreshed on font changes. The conversion
 * methods read live metrics from the context they are given, not the cached fields.
 */
package app.screen

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics

object DensityUtils {

    //这里的宽高根据项目情况（屏幕方向* 单位：dp）
    private const val DESIGN_WIDTH = 375

    /**
     * 当前设备的像素密度
     */
    private var density: Float = 0f

    /**
     * 屏幕的缩放密度
     */
    private var scaledDensity = 0f

    @JvmStatic
    fun setScaledDensity(value: Float) {
        scaledDensity = value
    }

    /**
     * 适配尺寸
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun adaptContext(context: Context?): Context? {
        // A null context returns null, and dipToPx returns 0 for a null context.
        if (context == null) {
            return null
        }
        val configuration = Configuration(context.resources.configuration)
        val displayMetrics = context.resources.displayMetrics
        // For a screen 1080 px wide: 1080 / 375 × 160 = 460.8, truncated to 460 dpi, so 375 dp
        // spans nearly the full width.
        val designDensity: Int =
            (displayMetrics.widthPixels / DESIGN_WIDTH.toFloat() * DisplayMetrics.DENSITY_DEFAULT).toInt()
        configuration.densityDpi = designDensity
        configuration.setTo(configuration)
        // The configuration copy is applied to a new context, leaving the passed context's
        // resources unchanged.
        return context.createConfigurationContext(configuration)
    }

    /**
     * dip转px
     *
     * @param dipValue dip值
     * @return px值
     */
    fun dipToPx(context: Context?, dipValue: Float): Int {
        if (context == null) {
            return 0
        }
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds non-negative values to the nearest integer. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun dp2px(context: Context?, dpValue: Float): Int = dipToPx(context, dpValue)

    fun dpToPx(context: Context?, dpValue: Int): Int = dipToPx(context, dpValue.toFloat())

    /**
     * 将dp转换为sp
     */
    fun dpToSp(context: Context, dpValue: Float): Int {
        // The value is rounded twice, first to whole pixels and then to whole sp.
        return pxToSp(context, dipToPx(context, dpValue).toFloat())
    }

    /**
     * 将px值转换成sp值
     */
    fun pxToSp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity

        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 将sp值转换成px值
     */
    fun spToPx(context: Context, spValue: Float): Int {
        val scaledDensity = context.resources.displayMetrics.scaledDensity

        return (spValue * scaledDensity + 0.5f).toInt()
    }

    fun init(application: Application) {
        //用于一开始的时候动态赋值
        val displayMetrics = application.resources.displayMetrics
        // A density of 0 means not yet initialised, so repeated init calls register the callback
        // only once.
        if (0f == density) {
            density = displayMetrics.density
            scaledDensity = displayMetrics.scaledDensity
            //监听字体设置大小的改变
            application.registerComponentCallbacks(DensityCallbacks(application))
        }

    }
}
