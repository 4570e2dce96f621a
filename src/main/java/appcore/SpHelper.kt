package appcore

import android.content.Context

/** Values in a named SharedPreferences file. */
object SpHelper {

    @JvmStatic
    fun getBoolean(context: Context, fileName: String, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defaultValue)

    @JvmStatic
    fun remove(context: Context, fileName: String, key: String) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply()
    }
}
