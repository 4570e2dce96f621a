/*
 * Adjusts an activity's status bar. It can make the bar transparent or translucent, lay a black
 * overlay of chosen alpha over it, and switch its icons between dark and light. Dark mode is
 * chosen by the ROM type from RomUtils: two types set vendor-specific window flags through
 * reflection, and the third uses the standard light-status-bar flag. setStatusBarAlpha runs
 * hideColorView, setStatusBarTranslucent and addAlphaView in that order, and the overlay is found
 * again by its tag, so repeated calls reuse it. Several methods assign systemUiVisibility
 * outright, replacing any flags set before them.
 */
package app.feature.page

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.IntRange
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Properties
import util.RomUtils

/**
 * 状态栏辅助类
 */
class  StatusBarUtil {
    companion object Helper {

        /**
         * 修改魅族状态栏字体颜色
         */
         fun setMeizuDarkMode(activity: Activity, darkmode: Boolean):Boolean {
            var result = false
            try {
                val lp = activity.window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The flag constant is static, so it is read with a null receiver; the current
                // flag bits come from this window's own attributes object.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                if (darkmode) {
                    // Dark mode sets the bit; otherwise the inverted mask clears only that bit and
                    // leaves the other vendor flags as they were.
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // The modified attributes must be assigned back to the window for the changed
                // flags to take effect.
                activity.window.attributes = lp
                result = true
            } catch (e: Exception){
                e.printStackTrace()
            }
            return result
        }

        /**
         * 设置小米状态栏字体颜色
         */
         fun setMiuiDarkMode(activity: Activity, darkmode: Boolean):Boolean {
            var result = false
            val window = activity.window
            if (window != null) {
                val clazz: Class<*> = window.javaClass
                try {
                    // The class and constant are looked up by name at runtime; if either is
                    // absent, the catch returns false at once and the system API step below is
                    // skipped.
                    val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val field: Field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    val darkModeFlag: Int = field.getInt(layoutParams)
                    // Both branches pass the same flag as the second argument; the first argument
                    // is that flag to turn dark mode on, or 0 to turn it off.
                    val extraFlagField: Method = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE)
                    if (darkmode) {
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag)
                    }
                    result = true
                } catch (e: Exception) {
                    return false
                }
                try {
                    // The standard flags are applied as well on API 23 and above when isMiui sees
                    // a version code of at least 4; failures here are ignored and leave the result
                    // true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isMiui()) {
                        // 同时通过系统API设置状态栏字体颜色
                        if (darkmode) {
                            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        } else {
                            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        }
                    }
                } catch (e: java.lang.Exception){
                }

            }
            return result
        }

        /**
         * 增加statusbar的透明度
         */
         fun addAlphaView(activity: Activity, alpha: Int, isDecorView: Boolean) {
            // 父View
            val contentView = (if (isDecorView) {
                // With isDecorView the overlay goes into the whole decor view, otherwise into the
                // activity's content container; either parent is cast to ViewGroup.
                activity.window.decorView
            } else {
                activity.findViewById<View>(android.R.id.content)
            }) as ViewGroup
            // 寻找AlphaView
            val oldAlphaView = contentView.findViewWithTag<View>("TAG_ALPHA")
            // 还不存在就创建
            if (oldAlphaView == null) {
                // The first call adds a tagged overlay; later calls find it by its tag and only
                // update it, so repeated calls do not add a second overlay.
                contentView.addView(createAlphaView(contentView.context, alpha))
            } else {
                // 已经存在就修改
                if (oldAlphaView.visibility == View.GONE) {
                    // An overlay hidden as GONE is shown again before its color is updated.
                    oldAlphaView.visibility = View.VISIBLE
                }
                // alpha sets the opacity of pure black from 0 to 255, so 0 leaves the overlay
                // fully transparent and 255 makes it opaque black.
                oldAlphaView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            }
        }

        /**
         * 创建AlphaView
         */
        fun createAlphaView(context: Context, alpha: Int): View {
            // The overlay matches the parent's width and is as tall as the status bar, so it
            // covers just that strip at the top of its parent.
            val alphaView = View(context)
            // 设置View高度
            alphaView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(context)
            )
            alphaView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            // This tag must equal the one addAlphaView searches for, or each call would add a new
            // overlay.
            alphaView.tag = "TAG_ALPHA"
            return alphaView
        }
        fun getStatusBarHeight(context: Context):Int {
            var statusBarHeight = 0
            val resources = context.resources
            // Looks up the platform's status_bar_height dimension by name and returns its size in
            // whole pixels.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
            return statusBarHeight
        }

        fun hideColorView(activity: Activity) {
            val contentView = activity.window.decorView as ViewGroup
            // Searches the decor view for a view tagged TAG_COLOR and hides it as GONE; when none
            // exists the method simply returns.
            val oldAlphaView = contentView.findViewWithTag<View>("TAG_COLOR") ?: return
            oldAlphaView.visibility = View.GONE
        }

        fun isMiui():Boolean {
            return try {
                val properties = Properties()
                // Reads the system build.prop; any failure, including a missing file or a
                // non-numeric property, makes the result false.
                val inputStream = FileInputStream(File(Environment.getRootDirectory(), "build.prop"))
                properties.load(inputStream)
                val miui_6_code: String? = properties.getProperty("ro.miui.ui.version.code", null)
                // A missing property gives null and therefore false, so only a numeric code of 4
                // or more yields true.
                miui_6_code !=null && miui_6_code.toInt() >= 4
            } catch (e: Exception) {
                false
            }
        }

        /**
         * 修改 状态栏 字体颜色
         */
         fun setDarkStatusIcon(activity: Activity, darkmode: Boolean) {
            val decorView = activity.window.decorView
            if (darkmode) {
                // The light-status-bar flag asks for dark icons on a light bar, and the other
                // branch drops it. Both branches keep the fullscreen layout flag, so content stays
                // drawn under the status bar.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        /**
         * 为 activity 的窗口设置沉浸模式
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
         fun setTranslucentStatus(activity: Activity) {
            // Delegates to setTransparentWindow, which also hides the navigation bar, not only the
            // status bar.
            setTransparentWindow(activity.window)
        }

        /**
         * 隐藏导航栏并进入沉浸模式
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
         fun setTransparentWindow(window: Window) {
            val decorView = window.decorView
            // Clears the no-limits layout flag, then hides the navigation bar in sticky immersive
            // mode, so a swipe brings it back only for a short time.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

        /**
         * 设置状态栏为全透明
         *
         * @param activity 需要设置的 activity
         */
         fun setStatusBarTransparent(activity:Activity) {
            // Alpha 0 on the decor view gives a fully transparent overlay above a transparent bar.
            setStatusBarAlpha(activity, 0, true)
        }

        /**
         * 为滑动返回界面设置状态栏 alpha
         *
         * @param activity 需要设置的 activity
         * @param alpha    状态栏透明度
         */
        fun setStatusBarAlpha(activity: Activity, @IntRange(from = 0, to = 255) alpha:Int, isDecorView: Boolean) {
            // Below KitKat nothing is changed; from KitKat on, the order below matters, because
            // the bar must be transparent before the overlay is added.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return
            }
            hideColorView(activity)
            // 设置状态栏为透明
            setStatusBarTranslucent(activity)
            // 增加statusbar的透明度
            addAlphaView(activity, alpha, isDecorView)
        }

        /**
         * 设置状态栏深色浅色切换
         */
         fun setStatusBarDarkMode(activity: Activity, darkmode: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Type codes 1, 2 and 3 pick the MIUI, Meizu and standard paths; any other value
                // leaves the bar untouched, and the boolean results of the reflective methods are
                // ignored.
                when (RomUtils.getRomType()){
                    1 -> setMiuiDarkMode(activity, darkmode)
                    2 -> setMeizuDarkMode(activity, darkmode)
                    3 -> setDarkStatusIcon(activity, darkmode)
                }

            }
        }

        /**
         * 设置状态栏为半透明
         *
         * @param activity 需要设置的 activity
         */
        fun setStatusBarTranslucent(activity: Activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return
            }
            val window = activity.window
            // From Lollipop the window draws the system bar background itself, colored
            // transparent, and the layout flags let content extend under the bar; on KitKat the
            // translucent-status flag is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.statusBarColor = Color.TRANSPARENT
            } else {
                // 透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }


    }

}
