/*
 * Reads and writes typed preference values, choosing the PrefStore method from the runtime type of
 * the value or default. The store comes from PrefStoreFactory on first use.
 */
package app.prefs

import android.os.Parcelable

object PrefAccessor {
    private val store: Lazy<PrefStore> = lazy { PrefStoreFactory.createStore() }
    fun getStore(): PrefStore = store.value

    /**
     * A null value matches no branch and throws IllegalArgumentException; a Parcelable goes to the
     * store's putParcelable.
     */
    fun <T>put(key: String, value: T) {
        when (value) {
            is Int -> getStore().putInt(key, value)
            is Long -> getStore().putLong(key, value)
            is Boolean -> getStore().putBoolean2(key, value)
            is Double -> getStore().putDouble(key, value)
            is Float -> getStore().putFloat(key, value)
            is String -> getStore().putString(key, value)
            is Parcelable -> getStore().putParcelable<Parcelable>(key, value)
            else -> throw IllegalArgumentException("unSupport type for this value")
        }


    }

    /**
     * The default's type picks the getter, so get(key, 0) reads an Int and get(key, 0L) a Long. A
     * null default throws, and the cast to T is unchecked.
     */
    fun <T>get(key: String, default: T): T {
        return when (default) {
            is Int -> getStore().getInt(key, default ) as T
            is Long -> getStore().getLong(key, default ) as T
            is Boolean -> getStore().getBoolean2(key,default ) as T
            is Double -> getStore().getDouble(key,default  ) as T
            is Float -> getStore().getFloat(key, default) as T
            is String -> getStore().getString(key, default) as T
            is Parcelable -> {
                throw  java.lang.IllegalAccessException("please call getParcelable()" )
            }
            else -> throw IllegalArgumentException("unSupport type for this value")
        }
    }

    fun remove2(key: String):Boolean {
        return getStore().remove(key)
        
    }
}
