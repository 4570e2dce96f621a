/*
 * Abstracts typed key-value storage. Each getter takes a nullable default and returns a nullable
 * value, and each putter returns a Boolean result. getParcelable also takes the class object for
 * the type it reads.
 */
package app.storage

import android.os.Parcelable

interface KeyValueStore {
    fun remove(key: String)
    fun getInt(key: String, defaultValue: Int?): Int?
    fun getLong(key: String, defaultValue: Long?): Long?
    fun getString(key: String, defaultValue: String?): String?
    fun getBoolean(key: String, defaultValue: Boolean?): Boolean?
    fun putBoolean(key: String, value: Boolean): Boolean
    fun putInt(key: String, value: Int): Boolean
    fun putLong(key: String, value: Long): Boolean
    fun putString(key: String, value: String): Boolean

    fun <T : Parcelable> getParcelable(
        key: String,
        tClass: Class<T>,
        defaultValue: T?
    ): T?
}
