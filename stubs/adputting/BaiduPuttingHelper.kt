// Stand-in for the Baidu ad-conversion SDK helper (not on Maven Central): it keeps the
// conversion types reported, in memory; nothing leaves the device.
package adputting

import android.content.Context

class BaiduPuttingHelper private constructor() {

    val reports = mutableListOf<Int>()

    fun report(context: Context, type: Int) {
        reports.add(type)
    }

    companion object {
        private val instance = BaiduPuttingHelper()

        @JvmStatic
        fun getInstance(): BaiduPuttingHelper = instance
    }
}
