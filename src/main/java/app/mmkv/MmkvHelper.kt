package app.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.reflect.KClass

/**
 * Reads and writes single values of an MMKV store, choosing the MMKV call by the value's type.
 */
object MmkvHelper {

    inline fun <reified T> get(mmkv: MMKV, key: String, defaultValue: T?): T? =
        getValue(mmkv, key, defaultValue, null, T::class) as T?

    fun put(mmkv: MMKV, key: String, value: Any?): Boolean = putValue(mmkv, key, value)

    fun remove(mmkv: MMKV, key: String) = removeKey(mmkv, key)

    fun <T : Parcelable> getParcelable(mmkv: MMKV, key: String, tClass: Class<T>, defaultValue: T?): T? =
        mmkv.decodeParcelable(key, tClass, defaultValue)

    /**
     * The stored value for [key] read as [type]; a missing key gives [defVal] (for primitive
     * types without a default: false/0). [parcelableClass] is used for Parcelable types.
     */
    @Suppress("UNCHECKED_CAST")
    fun getValue(mmkv: MMKV?, key: String, defVal: Any?, parcelableClass: Class<*>?, type: KClass<*>): Any? {
        mmkv ?: return defVal
        return when (type) {
            Boolean::class -> mmkv.decodeBool(key, defVal as? Boolean ?: false)
            Int::class -> mmkv.decodeInt(key, (defVal as? Number)?.toInt() ?: 0)
            Long::class -> mmkv.decodeLong(key, (defVal as? Number)?.toLong() ?: 0L)
            Float::class -> mmkv.decodeFloat(key, (defVal as? Number)?.toFloat() ?: 0f)
            Double::class -> mmkv.decodeDouble(key, (defVal as? Number)?.toDouble() ?: 0.0)
            String::class -> mmkv.decodeString(key, defVal as? String)
            ByteArray::class -> mmkv.decodeBytes(key, defVal as? ByteArray)
            Set::class, MutableSet::class -> mmkv.decodeStringSet(key, defVal as? Set<String>)
            else -> {
                val clazz = parcelableClass ?: type.java
                if (Parcelable::class.java.isAssignableFrom(clazz)) {
                    mmkv.decodeParcelable(key, clazz as Class<Parcelable>, defVal as? Parcelable)
                } else if (mmkv.containsKey(key)) {
                    mmkv.decodeString(key)
                } else {
                    defVal
                }
            }
        }
    }

    /** Stores [value] under [key]; null removes the key. */
    @Suppress("UNCHECKED_CAST")
    fun putValue(mmkv: MMKV?, key: String, value: Any?): Boolean {
        mmkv ?: return false
        return when (value) {
            null -> {
                mmkv.removeValueForKey(key)
                true
            }
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            is Set<*> -> mmkv.encode(key, value as Set<String>)
            else -> mmkv.encode(key, value.toString())
        }
    }

    fun removeKey(mmkv: MMKV?, key: String) {
        mmkv?.removeValueForKey(key)
    }
}
