/*
 * A ConstraintLayout that applies only the bottom system-window inset, which is where the soft
 * keyboard's height appears. On API 20 and later, the insets are rebuilt with left, top and right
 * set to zero before the superclass applies them. Below API 20, fitSystemWindows clears just the
 * top inset.
 */
package com.daltato.widget.view.softinput

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutForSoftInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun fitSystemWindows(insets: Rect?): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH && insets != null) {
            // 低于 API 20 时去掉顶部的状态栏 inset
            insets.top = 0
            super.fitSystemWindows(insets)
        } else {
            super.fitSystemWindows(insets)
        }
    }

    // 只保留底部（软键盘）的 inset，其余方向置为 0
    @RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // replaceSystemWindowInsets returns a new WindowInsets, and that copy is the one the
            // superclass receives.
            return super.onApplyWindowInsets(insets!!.replaceSystemWindowInsets(0, 0, 0, insets.systemWindowInsetBottom))
        } else {
            return super.onApplyWindowInsets(insets)
        }
    }


}
