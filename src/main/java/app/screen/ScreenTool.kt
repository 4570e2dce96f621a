/*
 * Reads screen and system-bar sizes in pixels for a context, returning 0 when the context is null
 * or a value cannot be found. Screen sizes come from DisplayMetrics filled by a display chosen by
 * API level. Bar heights come from platform dimension resources. The top inset combines the status
 * bar height with notch checks made by reflection and a system feature query.
 */
package app.screen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.log.Logger

object ScreenTool {
    /**
     * 获取屏幕宽度
     *
     * @param context 上下文环境
     * @return 宽度px
     */
    fun getScreenWidth(context: Context?): Int {
        if (null == context) return 0
        val metrics = DisplayMetrics()
        val manager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getMetrics reports the usable area, which can exclude system decorations, unlike the
        // getRealMetrics path in getRealScreenWidth.
        manager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文环境
     * @return 宽度px
     */
    fun getRealScreenWidth(context: Context?): Int {
        if (null == context) return 0
        val metrics = DisplayMetrics()
        val manager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From API 30 the context's own display is used; if it is null the metrics keep their zero
        // defaults and 0 is returned. API 17 to 29 read the default display's full size, and older
        // releases fall back to the usable size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.getRealMetrics(metrics)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            manager.defaultDisplay.getRealMetrics(metrics)
        } else {
            manager.defaultDisplay.getMetrics(metrics)
        }
        return metrics.widthPixels
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文环境
     * @return 高度px
     */
    fun getRealScreenHeight(context: Context?): Int {
        if (null == context) return 0
        val metrics = DisplayMetrics()
        val manager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.getRealMetrics(metrics)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            manager.defaultDisplay.getRealMetrics(metrics)
        } else {
            manager.defaultDisplay.getMetrics(metrics)
        }
        return metrics.heightPixels
    }

    fun getFullScreenHeight(context: Context?): Int {
        if (null == context) return 0
        val metrics = DisplayMetrics()
        val manager = context.applicationContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        manager.defaultDisplay.getMetrics(metrics)
        // Adds the top inset to the usable height, e.g. 2200 px usable with an 80 px status bar
        // gives 2280.
        return metrics.heightPixels + getTopInset(context)
    }

    /**
     * 获取底部虚拟按键高度
     *
     * @param context 上下文环境
     * @return px, 无底部虚拟按键时为0
     */
    fun getNavBarHeightOf(context: Context?): Int {
        // The as? cast turns a non-Activity context, such as the application context, into null,
        // so the result is 0.
        return getVisibleNavBarHeight(context as? Activity)
    }

    fun getVisibleNavBarHeight(activity: Activity?): Int {
        if (null == activity) return 0
        // The resource height counts only when a visible navigation bar view is found, so a hidden
        // bar gives 0 even though the dimension exists.
        return if (hasNavigationBar(activity)) getNavBarHeight(activity) else 0
    }

    /**
     * 底部虚拟按键高度
     *
     * @param context 上下文环境
     * @return px
     */
    fun getNavBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform defines no such dimension, which maps to a
        // height of 0.
        val identifier = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
    }

    /* 顶部高度: 状态栏高度, 华为刘海屏取刘海高度, oppo刘海屏取状态栏高度 */
    fun getTopInset(context: Context): Int {
        // Later checks overwrite earlier ones: a device matching both checks ends with the status
        // bar height, and one matching only the first uses the reflected height, which is 0 if
        // that lookup fails.
        var top = getStatusBarHeight(context)
        if (hasHuaweiNotch(context)) {
            top = getHuaweiNotchHeight(context)
        }
        if (hasOppoNotch(context)) {
            top = getStatusBarHeight(context)
        }
        return top
    }

    fun hasHuaweiNotch(context: Context): Boolean {
        return try {
            val cl = context.classLoader
            val clazz = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")

            @SuppressLint("PrivateApi")
            val method = clazz.getMethod("hasNotchInScreen")
            // Invoked with the class object as receiver; any failure to load the class, find the
            // method or cast the result is caught and read as no notch.
            if (null != method) method.invoke(clazz) as Boolean else false
        } catch (e: Exception) {
            Log.d("ScreenTool", "非华为设备")
            false
        }
    }

    /* 华为刘海屏高度, 获取失败时为0 */
    fun getHuaweiNotchHeight(context: Context): Int {
        return try {
            val cl = context.classLoader
            val clazz = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")

            @SuppressLint("PrivateApi") val method = clazz.getMethod("getNotchSize")
            val sizes = method.invoke(clazz) as IntArray
            // Returns the second element of the array; a shorter array throws an index error that
            // the Exception branch turns into 0.
            sizes[1]
        } catch (e: ClassNotFoundException) {
            Logger.error("ScreenTool",e.message)
            0
        } catch (e: NoSuchMethodException) {
            Logger.error("ScreenTool", e.message)
            0
        } catch (e: Exception) {
            Logger.error("ScreenTool", e.message)
            0
        } catch (e: Throwable) {
            0
        }
    }

    fun hasOppoNotch(context: Context): Boolean {
        return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }

    /**
     * 状态栏高度
     *
     * @param context 上下文环境
     * @return px
     */
    fun getStatusBarHeight(context: Context): Int {
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
    }

    /**
     * 判断设备是否有底部虚拟按键
     *
     * @param activity activity
     * @return 有: true, 无: false
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        // Before API 21, or while the view is absent from the window, this gives false; it is true
        // only while the view is VISIBLE.
        val navigationBarView: View? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) activity.findViewById(android.R.id.navigationBarBackground) else null
        if (null == navigationBarView) return false
        return View.VISIBLE == navigationBarView.visibility
    }
}
