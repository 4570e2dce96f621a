/*
 * On systems older than API 20, zeroes the top system-window inset before the default fitting
 * runs. Only the remaining insets are then applied as padding to this list.
 */
package com.daltato.widget.recyclerview.xrecyclerview

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet

class XRecyclerViewForSoftInputV17 @JvmOverloads constructor(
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
}
