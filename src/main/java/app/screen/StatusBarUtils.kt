/*
 * Tints the status bar by placing a tagged view the size of the status bar over a transparent
 * system bar. It also switches status-bar icons to dark and sets immersive full screen. There are
 * two overlays: a black view whose alpha darkens the content under it, and an opaque colour view.
 * Each setter hides the other overlay, makes the window's bar transparent, then reuses or adds its
 * own overlay. Dark icons are applied per ROM type from RomUtils, either through vendor window
 * flags reached by reflection or through the standard light-status-bar flag.
 */
package app.screen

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
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import java.io.File
import java.io.FileInputStream
import java.util.Properties
import util.RomUtils

/**
 * @description 状态栏
 */
class StatusBarUtils {
    companion object {
        /**
         * 设置状态栏全透明
         */
        fun setStatusBarTransparent(activity: Activity) {
            // Alpha 0 makes the black overlay fully clear, and true attaches it to the decor view
            // rather than the content view.
            setStatusBarAlpha(activity, 0, true)
        }

        /**
         * 设置状态栏颜色
         *
         * @param activity
         * @param color 状态栏颜色值
         */
        fun setStatusBarColor(
            activity: Activity,
            @ColorInt color: Int
        ) {
            // Fixed alpha 112 darkens the colour: each channel is scaled by 1 − 112/255 ≈ 0.561.
            // For example, red 255 becomes 143.
            setStatusBarColorAlpha(activity, color, 112, false)
        }

        fun setStatusBarColorAlpha(
            activity: Activity,
            @ColorInt color: Int,
            @IntRange(from = 0, to = 255) alpha: Int,
            useDecorView: Boolean
        ) {
            // Below API 19 the method returns without touching the window.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return
            }
            // Order matters: the other overlay is hidden first so that only one overlay is
            // visible. Hidden overlays are set to GONE, not removed, and the add step makes them
            // visible again.
            hideAlphaView(activity)
            setTransparentFlags(activity)
            addColorView(activity, color, alpha, useDecorView)
        }

        /**
         * 设置状态栏透明度
         *
         * @param activity     activity
         * @param alpha        状态栏透明度
         * @param useDecorView 是否使用DecorView添加View
         */
        fun setStatusBarAlpha(
            activity: Activity,
            @IntRange(from = 0, to = 255) alpha: Int,
            useDecorView: Boolean
        ) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return
            }
            hideColorView(activity)
            setTransparentFlags(activity)
            addAlphaView(activity, alpha, useDecorView)
        }

        /**
         * 隐藏AlphaView
         *
         * @param activity
         */
        private fun hideAlphaView(activity: Activity) {
            // findViewWithTag searches the whole decor tree, so an overlay is found whether it was
            // added to the decor view or to the content view.
            val decorView = activity.window.decorView as ViewGroup
            val fakeAlphaView =
                decorView.findViewWithTag<View>(TAG_ALPHA)
                    ?: return
            fakeAlphaView.visibility = View.GONE
        }

        /**
         * 隐藏ColorView
         *
         * @param activity
         */
        private fun hideColorView(activity: Activity) {
            val decorView = activity.window.decorView as ViewGroup
            val fakeAlphaView =
                decorView.findViewWithTag<View>(TAG_COLOR)
                    ?: return
            fakeAlphaView.visibility = View.GONE
        }

        /**
         * 为DecorView添加ColorView
         *
         * @param activity          activity
         * @param color             状态栏颜色值
         * @param statusBarAlpha    状态栏透明度
         * @param useDecorView      是否使用DecorView添加View
         */
        private fun addColorView(
            activity: Activity, color: Int,
            @IntRange(from = 0, to = 255) statusBarAlpha: Int, useDecorView: Boolean
        ) {
            val parent = if (useDecorView) {
                activity.window.decorView
            } else {
                activity.findViewById<View>(android.R.id.content)
            }
            // Lookup covers only the chosen parent, so an existing overlay is reused only when the
            // same useDecorView choice was made before.
            val decorAlphaView =
                (parent as ViewGroup).findViewWithTag<View>(TAG_COLOR)
            // Reusing the tagged view keeps repeated calls from stacking new overlays under the
            // same parent.
            if (decorAlphaView != null) {
                if (decorAlphaView.visibility == View.GONE) {
                    decorAlphaView.visibility = View.VISIBLE
                }
                decorAlphaView.setBackgroundColor(blendColor(color, statusBarAlpha))
            } else {
                val context = parent.context
                // addView appends the overlay as the last child of the parent.
                parent.addView(
                    createColorView(
                        context,
                        color,
                        statusBarAlpha
                    )
                )
            }
        }

        /**
         * 添加AlphaView
         *
         * @param activity     activity
         * @param alpha        状态栏透明度
         * @param useDecorView 是否使用DecorView添加View
         */
        private fun addAlphaView(
            activity: Activity,
            @IntRange(from = 0, to = 255) alpha: Int, useDecorView: Boolean
        ) {
            val parent = if (useDecorView) {
                activity.window.decorView
            } else {
                activity.findViewById<View>(android.R.id.content)
            }
            val decorAlphaView =
                (parent as ViewGroup).findViewWithTag<View>(TAG_ALPHA)
            if (decorAlphaView != null) {
                if (decorAlphaView.visibility == View.GONE) {
                    decorAlphaView.visibility = View.VISIBLE
                }
                // Black at the given alpha. For example, alpha 112 gives black at about 44%
                // opacity over the content.
                decorAlphaView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            } else {
                val context = parent.context
                parent.addView(createAlphaView(context, alpha))
            }
        }

        /**
         * 生成AlphaView
         *
         * @param context 上下文
         * @param alpha   状态栏透明度
         * @return AlphaView
         */
        private fun createAlphaView(
            context: Context,
            @IntRange(from = 0, to = 255) alpha: Int
        ): View {
            val statusBarView = View(context)
            // The overlay fills the parent's width and has the system status-bar height in pixels.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context))
            statusBarView.layoutParams = lp
            statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            statusBarView.tag = TAG_ALPHA
            return statusBarView
        }

        /**
         * 生成ColorView
         *
         * @param context        上下文
         * @param color          状态栏颜色值
         * @param statusBarAlpha 状态栏透明度
         * @return ColorView
         */
        private fun createColorView(
            context: Context,
            color: Int,
            @IntRange(
                from = 0,
                to = 255
            ) statusBarAlpha: Int
        ): View {
            val statusBarView = View(context)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(context)
            )
            statusBarView.layoutParams = lp
            // blendColor returns a fully opaque colour here unless statusBarAlpha is 0.
            statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha))
            statusBarView.tag = TAG_COLOR
            return statusBarView
        }

        /**
         * 设置透明状态栏
         *
         * @param activity
         */
        private fun setTransparentFlags(activity: Activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return
            }
            val window = activity.window
            // On API 21 and above the window draws the bar background itself, so it is set
            // transparent and content is laid out beneath it. API 19–20 uses
            // FLAG_TRANSLUCENT_STATUS instead. Assigning systemUiVisibility replaces every earlier
            // flag, including a light-status-bar flag, so call setStatusBarDarkMode after these
            // setters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }

        /**
         * 修改为全屏，隐藏虚拟按键
         *
         * @param activity
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
        fun setFullScreen(activity: Activity) {
            val window = activity.window
            setFullScreenWindow(window)
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        fun setFullScreenWindow(window: Window) {
            val decorView = window.decorView

            // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window inside normal layout bounds before
            // immersive mode is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            // 隐藏导航栏，粘性沉浸模式
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        /**
         * 获取状态栏高度
         *
         * @param context
         * @return 状态栏高度
         */
        fun getStatusBarHeight(context: Context): Int {
            val resources = context.resources
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }

        /**
         * 获取虚拟导航键高度
         * @param context
         * @return
         */
        fun getNavigationBarHeight(context: Context): Int {
            val resources = context.resources
            val resourceId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the system dimension does not exist, and that case
            // yields height 0.
            return if (resourceId != 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

        /**
         * 颜色混合
         *
         * @param src              原色
         * @param statusBarAlpha 透明值
         * @return 混合后的颜色
         */
        private fun blendColor(
            src: Int,
            @IntRange(from = 0, to = 255) statusBarAlpha: Int
        ): Int {
            // Alpha 0 returns src unchanged, including its own alpha channel. Every other alpha
            // produces an opaque colour.
            if (statusBarAlpha == 0) {
                return src
            }
            // f is the share of the source colour kept when it is mixed with black. Alpha 255
            // gives f = 0, which is pure black.
            val f = 1 - statusBarAlpha / 255f
            var sr = src shr 16 and 0xff
            var sg = src shr 8 and 0xff
            var sb = src and 0xff
            sr = (sr * f + 0.5).toInt()
            sg = (sg * f + 0.5).toInt()
            sb = (sb * f + 0.5).toInt()
            return Color.argb(255, sr, sg, sb)
        }

        /**
         * 判断是否是MIUI
         * @return
         */
        fun isMiui(): Boolean {
            // Reads build.prop from the system root directory. A read error, a missing property or
            // a non-numeric value all give false.
            return try {
                val properties = Properties()
                properties.load(
                    FileInputStream(
                        File(
                            Environment.getRootDirectory(),
                            "build.prop"
                        )
                    )
                )
                val miui_version_code = properties.getProperty("", null)
                if (miui_version_code != null) {
                    // Returns true only when the numeric value is 4 or more.
                    return miui_version_code.toInt() >= 4
                }
                false
            } catch (e: Exception) {
                false
            }
        }

        /**
         * 设置状态栏图标为深色
         * ROM类型 1:MIUI 2:Flyme 3:android6.0
         *
         * @param activity
         * @param darkMode 状态栏图标是否为深色
         */
        fun setStatusBarDarkMode(activity: Activity, darkMode: Boolean) {
            // Below API 19, or for any ROM type other than 1, 2 or 3, the icons are left
            // unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                when (RomUtils.getRomType()) {
                    1 -> {
                        // 小米miui系统改变状态栏字体颜色
                        setMiuiDarkIcon(activity, darkMode)
                    }
                    2 -> {
                        // 魅族flyme系统
                        setMeizuDarkIcon(activity, darkMode)
                    }
                    3 -> {
                        // android 6.0原生系统方式
                        setLightStatusBar(activity, darkMode)
                    }
                }
            }
        }

        /**
         * This assigns the whole flag set, so the dark branch drops LAYOUT_STABLE and any
         * immersive or hide flags set earlier.
         */
        private fun setLightStatusBar(activity: Activity, dark: Boolean) {
            val decorView = activity.window.decorView
            if (dark) {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        /**
         * 设置MIUI状态栏图标为深色
         */
        fun setMiuiDarkIcon(activity: Activity, dark: Boolean): Boolean {
            // Returns false when the window is null or the MIUI class, field or setExtraFlags
            // method cannot be reached. The second argument of setExtraFlags is the mask, so
            // passing 0 as the value clears only the dark-mode bit.
            activity.window?.let {
                val clazz: Class<out Window> = it.javaClass
                try {
                    val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    // The field is static, so the object passed to getInt is ignored.
                    val darkModeFlag = field.getInt(layoutParams)
                    val extraFlagField =
                        clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    if (dark) {
                        extraFlagField.invoke(it, darkModeFlag, darkModeFlag) //状态栏透明且黑色字体
                    } else {
                        // 状态栏透明 白色字体
                        extraFlagField.invoke(it, 0, darkModeFlag)
                    }
                } catch (e: Exception) {
                    return false
                }
                return try {
                    // On API 23 and above it also sets the standard light-status-bar flag. After
                    // the MIUI call succeeds, true is returned whether this step runs, is skipped
                    // or throws.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isMiui()) {
                        if (dark) {
                            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        } else {
                            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        }
                    }
                    return true
                } catch (e: Exception) {
                    true
                }
            }
            return false
        }

        /**
         * 设置状态栏图标为暗色
         *
         * @param activity
         * @param dark        状态栏图标是否为暗色
         * @return 设置是否成功
         */
        fun setMeizuDarkIcon(activity: Activity, dark: Boolean): Boolean {
            var result = false
            try {
                // The dark-icon bit comes from a static field, and the flag word comes from the
                // window's current attributes. Any reflection error is printed and the method
                // returns false.
                val lp = activity.window.attributes
                val darkFlag =
                    WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                value = if (dark) {
                    // OR sets the bit and AND with its inverse clears it, leaving all other flag
                    // bits as they were.
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Reassigning the attributes makes the window apply the changed flag word.
                activity.window.attributes = lp
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * The tags identify the overlays again across calls; findViewWithTag compares them by
         * equality.
         */
        private const val TAG_ALPHA =
            "TAG_ALPHA"
        private const val TAG_COLOR =
            "TAG_COLOR"
    }
}
