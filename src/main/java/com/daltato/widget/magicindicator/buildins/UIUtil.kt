package com.daltato.widget.magicindicator.buildins

import android.content.Context

object UIUtil {
    /** dp 转 px（四舍五入） */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Double): Int {
        val density = context.resources.displayMetrics.density
        return (dpValue * density + 0.5).toInt()
    }
}
