/*
 * Stores Boolean flags under string keys in a private SharedPreferences file named
 * permission_cache. All three helpers swallow exceptions, and a null context makes them do
 * nothing, so reads then give false.
 */
package app.permission2

import android.content.Context

class PermissionCache {
    companion object {

        fun writeCache(context: Context?, key: String?, value: Boolean) {
            try {
                // Null or blank keys are never written.
                if (key.isNullOrBlank()) return
                context?.getSharedPreferences("permission_cache", Context.MODE_PRIVATE)
                    ?.edit()
                    ?.putBoolean(key, value)
                    ?.apply()
            } catch (e: Exception) {
                // ignore
            }
        }

        fun readCache(context: Context?, key: String?, defaultValue: Boolean? = false): Boolean {
            return try {
                // A blank key or a null context yields false even when defaultValue is true, and a
                // null defaultValue counts as false.
                if (key.isNullOrBlank()) return false
                context?.getSharedPreferences("permission_cache", Context.MODE_PRIVATE)
                    ?.getBoolean(key, defaultValue?:false) ?: false
            } catch (e: Exception) {
                false
            }
        }

        fun removeCache(context: Context?, key: String) {
            try {
                context?.getSharedPreferences("permission_cache", Context.MODE_PRIVATE)
                    ?.edit()?.remove(key)?.apply()
            } catch (e: Exception) {
                // ignore
            }
        }

    }
}
