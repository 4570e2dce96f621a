/*
 * Converts between dp and px, and builds a context in which a 375-unit design width spans the
 * screen's pixel width. initDensity caches the display density and font scale density once. A
 * configuration callback then keeps scaledDensity current, and setScaledDensity is the only setter
 * that code outside the object can call.
 */
package app.feature.page

import android.annotation.TargetApi
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 尺寸适配规则: 根据UI给定的尺寸值除以 UI horizontal 为实际的屏幕尺寸，默认为 375pt（dp、dip）
 */
object DensityUtil {
    var density: Float = 0F //当前屏幕的逻辑像素密度
    var scaledDensity: Float = 0F //设置字体大小需要乘以此系数
        private set

    /**
     * 动态设置scaledDensity
     */
    @JvmStatic
    fun setScaledDensity(scale: Float) {
        scaledDensity = scale
    }

    /**
     * 按 375 的设计宽度调整 densityDpi，返回新的 Context
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun adaptContext(context: Context?): Context? {
        if (context == null) return null
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        // On a 1080-pixel-wide screen this gives 1080 / 375 × 160 = 460.8, truncated to 460 dpi,
        // so 375 dp covers the full width; the original context keeps its configuration.
        val densityDpi =
            (resources.displayMetrics.widthPixels / 375.0f * 160).toInt()
        configuration.densityDpi = densityDpi
        configuration.setTo(configuration)
        return context.createConfigurationContext(configuration)
    }

    /**
     * dip转换成px:  dp * getDensity() + 0.5f = px
     *
     * @param context 上下文
     * @param dipValue dp
     * @return int px值
     */
    fun dpToPx(context: Context, dipValue: Float): Int {
        val dm = context.resources.displayMetrics
        // Adding 0.5 before truncating rounds positive values to the nearest integer: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (dipValue * dm.density + 0.5f).toInt()
    }

    /**
     * px转换成dip: px / getDensity() + 0.5f = dp
     *
     * @param context 上下文
     * @param pxValue px
     * @return int dp值
     */
    fun pxToDp(context: Context, pxValue: Float): Int {
        val dm = context.resources.displayMetrics
        // Same rounding in reverse: 100 px at density 3 gives 33.3 + 0.5 = 33.8, truncated to 33
        // dp.
        return (pxValue / dm.density + 0.5f).toInt()
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return int 手机屏幕宽度值
     */
    fun getScreenWidth(context: Context): Int {
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * 初始化屏幕密度，并监听字体大小变化
     */
    fun initDensity(application: Application) {
        val metrics = application.resources.displayMetrics
        // A zero density marks the first call, so later calls neither overwrite the cached values
        // nor register a second callback.
        if (density == 0F) {
            density = metrics.density
            scaledDensity = metrics.scaledDensity
            // 监听字体变化
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        //fontScale即为当前系统选择的字体大小系数,根据它来对应用中文字大小进行统一调整
                        setScaledDensity(application.resources.displayMetrics.scaledDensity)
                    }
                }

                override fun onLowMemory() {
                }
            })
        }
    }

}
