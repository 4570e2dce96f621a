package media.util

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.feature.page.StatusBarUtil
import app.screen.ScreenTool
import util.KeyboardUtils

/**
 * 键盘高度调整工具类，用于适配键盘弹出/收起时的 ContentView 高度
 * @param activity 当前 Activity
 * @param toolbarH 标题 Toolbar 高度
 */
class KeyboardHeightAdjuster(
    val activity: AppCompatActivity,
    toolbarH: Int
) {
    // 1. 初始化可用屏幕高度（总高度 - 状态栏 - 导航栏 - Toolbar 高度）
    private var availableHeight: Int = ScreenTool.getFullScreenHeight(activity) -
            StatusBarUtil.getStatusBarHeight(activity) -
            ScreenTool.getNavBarHeightOf(activity) -
            toolbarH

    // 2. 初始化 ContentView
    private var contentView: View? = activity.findViewById<FrameLayout>(android.R.id.content)!!
        .getChildAt(0)



    /**
     * 注册键盘监听（需在 Activity 中调用）
     */
    fun listenKeyboard() {
        // The adjuster must be built after setContentView, because contentView is read once in the
        // constructor from the first child of android.R.id.content.
        KeyboardUtils.registerKeyboardListener(activity) { isShow, keyboardHeight ->
            adjustContentHeight(isShow, keyboardHeight)
        }
    }

    /**
     * 核心方法：根据键盘状态调整 ContentView 高度
     * @param isShow 键盘是否显示
     * @param keyboardHeight 键盘高度（px）
     */
    private fun adjustContentHeight(isShow: Boolean, keyboardHeight: Int) {
        // Example: 2000 px available minus an 800 px keyboard gives 1200; a zero or negative
        // height restores the full available height, which is computed only once.
        val newHeight = if (keyboardHeight > 0) {
            availableHeight - keyboardHeight
        } else {
            availableHeight
        }
        // 更新 ContentView 高度
        contentView?.layoutParams?.height = newHeight
        // Setting the height alone does not re-measure; requestLayout applies it.
        contentView?.requestLayout()
    }

}
