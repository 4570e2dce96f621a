package util

import android.os.Build

/**
 * ROM type for StatusBarUtils.setStatusBarDarkMode: 1 MIUI, 2 Flyme, 3 other Android 6.0+, 0 older.
 */
object RomUtils {
    @JvmStatic
    fun getRomType(): Int = when {
        Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) -> 1
        Build.DISPLAY?.contains("flyme", ignoreCase = true) == true -> 2
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> 3
        else -> 0
    }
}
