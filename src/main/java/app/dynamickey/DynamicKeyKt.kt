package app.dynamickey

import android.os.Parcelable
import app.prefs.DynamicKeyHost
import app.prefs.PrefAccessor
import app.prefs.PrefDelegate
import app.prefs.PrefKeyBuilder
import vn.m_2

/**
 * Parcelable defaults are rejected with IllegalArgumentException and must go through the
 * parcelable delegate.
 */
fun <T> DynamicKeyHost.kvDelegate(defaultVaLue: T): PrefDelegate<T> {
    if (defaultVaLue is Parcelable) {
        throw IllegalArgumentException("please call kvParcelableDelegate()")
    }
    return PrefDelegate(defaultVaLue)
}

fun <T> DynamicKeyHost.getDynamicValue(key: String, defaultVaLue: T): T {
    if (defaultVaLue is Parcelable) {
        throw IllegalArgumentException("please call getDynamicKeyParcelable()")
    }
    // The key is the runtime class name, then "_", then key, e.g. "a.b.Host_count", so hosts
    // sharing a key don't collide.
    return PrefAccessor.get<T>("${javaClass.name}_${key}", defaultVaLue)
}

fun <T> DynamicKeyHost.putDynamicValue(key: String, value: T) {
    PrefAccessor.put<T>("${javaClass.name}_${key}", value)
}

fun <T : DynamicKeyHost> m_2<*>.delete(clazz: Class<T>) {
    PrefAccessor.remove2(PrefKeyBuilder.buildKey<T>(clazz, this))
}
