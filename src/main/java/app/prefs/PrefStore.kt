/*
 * Typed key-value contract that PrefAccessor writes and reads through; each getter takes a value
 * to fall back on.
 */
package app.prefs

import android.os.Parcelable

interface PrefStore {

    fun getString(key: String, default: String?): String?
    fun putString(key: String, value: String?)

    fun getInt(key: String, default: Int): Int
    fun putInt(key: String, value: Int)

    fun getBoolean2(key: String, default: Boolean): Boolean
    fun putBoolean2(key: String, value: Boolean)

    fun getLong(key: String, default: Long): Long
    fun putLong(key: String, value: Long)

    fun getFloat(key: String, default: Float): Float
    fun putFloat(key: String, value: Float)

    fun getDouble(key: String, default: Double): Double
    fun putDouble(key: String, value: Double)

    /**
     * Has no matching getter here, and SharedPrefStore's version always throws.
     */
    fun <T : Parcelable?>putParcelable(key: String, value: T)

    fun remove(key: String): Boolean
}
