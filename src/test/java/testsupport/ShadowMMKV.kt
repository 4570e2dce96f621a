// Test stand-in for MMKV's native library (libmmkv is built for Android devices only): a Robolectric shadow
// that keeps each MMKV instance's values in memory. Tests opt in with
// @Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"]).
package testsupport

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MMKV::class)
class ShadowMMKV {

    companion object {
        private val handles = HashMap<String, Long>()
        private val stores = HashMap<Long, MutableMap<String, Any>>()

        /** Forgets every stored value (call between tests). */
        @JvmStatic
        fun reset() = synchronized(stores) {
            handles.clear()
            stores.clear()
        }

        private fun open(id: String): MMKV = synchronized(stores) {
            val handle = handles.getOrPut(id) { (handles.size + 1).toLong() }
            stores.getOrPut(handle) { LinkedHashMap() }
            ReflectionHelpers.callConstructor(MMKV::class.java, ClassParameter.from(Long::class.javaPrimitiveType, handle))
        }

        private fun store(handle: Long): MutableMap<String, Any> = synchronized(stores) {
            stores.getOrPut(handle) { LinkedHashMap() }
        }

        @JvmStatic
        @Implementation
        fun initialize(context: Context): String {
            ReflectionHelpers.setStaticField(MMKV::class.java, "rootDir", context.filesDir.path + "/mmkv")
            return context.filesDir.path + "/mmkv"
        }

        @JvmStatic
        @Implementation
        fun defaultMMKV(): MMKV = open("mmkv.default")

        @JvmStatic
        @Implementation
        fun mmkvWithID(id: String): MMKV = open(id)

        @JvmStatic
        @Implementation
        fun mmkvWithID(id: String, mode: Int): MMKV = open(id)
    }

    @RealObject
    private lateinit var real: MMKV

    private fun handle(): Long = ReflectionHelpers.getField(real, "nativeHandle")

    @Implementation fun clearAll() { synchronized(stores) { store(handle()).clear() } }
    @Implementation fun removeValuesForKeys(keys: Array<String>) { synchronized(stores) { keys.forEach { store(handle()).remove(it) } } }

    private fun put(handle: Long, key: String, value: Any?): Boolean {
        val s = store(handle)
        synchronized(stores) { if (value == null) s.remove(key) else s[key] = value }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> get(handle: Long, key: String, default: T): T = synchronized(stores) { (store(handle)[key] as? T) ?: default }

    @Implementation fun encodeBool(h: Long, k: String, v: Boolean) = put(h, k, v)
    @Implementation fun encodeBool_2(h: Long, k: String, v: Boolean, e: Int) = put(h, k, v)
    @Implementation fun decodeBool(h: Long, k: String, d: Boolean): Boolean = get(h, k, d)
    @Implementation fun encodeInt(h: Long, k: String, v: Int) = put(h, k, v)
    @Implementation fun encodeInt_2(h: Long, k: String, v: Int, e: Int) = put(h, k, v)
    @Implementation fun decodeInt(h: Long, k: String, d: Int): Int = get(h, k, d)
    @Implementation fun encodeLong(h: Long, k: String, v: Long) = put(h, k, v)
    @Implementation fun encodeLong_2(h: Long, k: String, v: Long, e: Int) = put(h, k, v)
    @Implementation fun decodeLong(h: Long, k: String, d: Long): Long = get(h, k, d)
    @Implementation fun encodeFloat(h: Long, k: String, v: Float) = put(h, k, v)
    @Implementation fun encodeFloat_2(h: Long, k: String, v: Float, e: Int) = put(h, k, v)
    @Implementation fun decodeFloat(h: Long, k: String, d: Float): Float = get(h, k, d)
    @Implementation fun encodeDouble(h: Long, k: String, v: Double) = put(h, k, v)
    @Implementation fun encodeDouble_2(h: Long, k: String, v: Double, e: Int) = put(h, k, v)
    @Implementation fun decodeDouble(h: Long, k: String, d: Double): Double = get(h, k, d)
    @Implementation fun encodeString(h: Long, k: String, v: String?) = put(h, k, v)
    @Implementation fun encodeString_2(h: Long, k: String, v: String?, e: Int) = put(h, k, v)
    @Implementation fun decodeString(h: Long, k: String, d: String?): String? = get(h, k, d)
    @Implementation fun encodeSet(h: Long, k: String, v: Array<String>?) = put(h, k, v?.copyOf())
    @Implementation fun encodeSet_2(h: Long, k: String, v: Array<String>?, e: Int) = put(h, k, v?.copyOf())
    @Implementation fun decodeStringSet(h: Long, k: String): Array<String>? = get<Array<String>?>(h, k, null)
    @Implementation fun encodeBytes(h: Long, k: String, v: ByteArray?) = put(h, k, v?.copyOf())
    @Implementation fun encodeBytes_2(h: Long, k: String, v: ByteArray?, e: Int) = put(h, k, v?.copyOf())
    @Implementation fun decodeBytes(h: Long, k: String): ByteArray? = get<ByteArray?>(h, k, null)
    @Implementation fun containsKey(h: Long, k: String): Boolean = synchronized(stores) { store(h).containsKey(k) }
    @Implementation fun removeValueForKey(h: Long, k: String) { synchronized(stores) { store(h).remove(k) } }
    @Implementation fun allKeys(h: Long, filterExpire: Boolean): Array<String> = synchronized(stores) { store(h).keys.toTypedArray() }
    @Implementation fun count(h: Long, filterExpire: Boolean): Long = synchronized(stores) { store(h).size.toLong() }
}
