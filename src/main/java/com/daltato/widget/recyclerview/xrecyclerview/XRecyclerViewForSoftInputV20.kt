/*
 * Adjusts the system-window insets this list receives. Below API 20, the legacy fitSystemWindows
 * path zeroes the top inset. From API 20 on, onApplyWindowInsets rebuilds the insets so that only
 * the bottom value survives, for example the height of the navigation bar or soft keyboard.
 */
package com.daltato.widget.recyclerview.xrecyclerview

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets

import androidx.annotation.RequiresApi

class XRecyclerViewForSoftInputV20 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : XRecyclerView(context, attrs, defStyleAttr) {
    var statusBarHeight: Int = 0
    public override fun fitSystemWindows(insets: Rect?): Boolean {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            // 低版本系统上不保留顶部的系统窗口 inset
            insets?.top = 0
        }
        return super.fitSystemWindows(insets)
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        // 只保留底部的系统窗口 inset，其余方向清零
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Only the bottom inset is kept and left, top and right become 0. With insets (0, 72,
            // 0, 600), the view receives (0, 0, 0, 600).
            super.onApplyWindowInsets(
                insets!!.replaceSystemWindowInsets(
                    0,
                    0,
                    0,
                    insets.systemWindowInsetBottom
                )
            )
        } else {
            super.onApplyWindowInsets(insets)
        }
    }
}
