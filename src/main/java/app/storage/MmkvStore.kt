/*
 * Adapts an MMKV instance to KeyValueStore by passing every call, with the wrapped instance, to
 * MmkvHelper. The companion builds stores over a named MMKV instance or over the default one. Each
 * factory call asks MMKV for the instance and wraps it in a new MmkvStore.
 */
package app.storage

import android.os.Parcelable
import app.mmkv.MmkvHelper
import com.tencent.mmkv.MMKV

class MmkvStore(private val mmkv: MMKV) :
    KeyValueStore {
    override fun remove(key: String) {
        MmkvHelper.remove(mmkv, key)
    }

    override fun getInt(key: String, defaultValue: Int?): Int? =
        MmkvHelper.get(mmkv, key, defaultValue)

    override fun getLong(key: String, defaultValue: Long?): Long? =
        MmkvHelper.get(mmkv, key, defaultValue)

    override fun getString(key: String, defaultValue: String?): String? =
        MmkvHelper.get(mmkv, key, defaultValue)

    override fun getBoolean(key: String, defaultValue: Boolean?): Boolean? =
        MmkvHelper.get(mmkv, key, defaultValue)

    override fun putBoolean(key: String, value: Boolean): Boolean =
        MmkvHelper.put(mmkv, key, value)

    override fun putInt(key: String, value: Int): Boolean = MmkvHelper.put(mmkv, key, value)

    override fun putLong(key: String, value: Long): Boolean = MmkvHelper.put(mmkv, key, value)

    override fun putString(key: String, value: String): Boolean =
        MmkvHelper.put(mmkv, key, value)

    override fun <T : Parcelable> getParcelable(
        key: String,
        tClass: Class<T>,
        defaultValue: T?
    ): T? {
        return MmkvHelper.getParcelable(mmkv, key, tClass, defaultValue)
    }

    companion object {
        /**
         * Stores built with the same id share one MMKV data set, though each call returns a
         * separate wrapper object.
         */
        fun forId(id: String): KeyValueStore {
            val mmkvWithId: MMKV = MMKV.mmkvWithID(id)
            return MmkvStore(mmkvWithId)
        }

        /**
         * Like forId, this needs MMKV to have been initialized before it is called, because MMKV
         * cannot hand out instances until then.
         */
        fun defaultStore(): KeyValueStore {
            val defaultMmkv: MMKV = MMKV.defaultMMKV()
            return MmkvStore(defaultMmkv)
        }
    }
}
