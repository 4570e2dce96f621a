/*
 * Converts dp to pixels by display density, adding 0.5 before truncating: 10 dp at density 2.75
 * gives 28.
 */
package app.helper

import android.content.Context

class DensityUtils {
    companion object {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        fun dipToPx(context: Context, dipValue: Float): Int {
            return (dipValue * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
