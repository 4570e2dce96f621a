/*
 * Reads, writes and deletes preference values whose keys are scoped to a DynamicKeyHost class. The
 * get and put helpers build the key from the host's class name, an underscore and the given key.
 * The default-value helpers throw on a Parcelable default.
 */
package app.dynamickey

import android.os.Parcelable
import app.prefs.DynamicKeyHost
import app.prefs.PrefAccessor
import app.prefs.PrefDelegate
import app.prefs.PrefKeyBuilder
import kotlin.reflect.KProperty

fun <T> DynamicKeyHost.kvDelegate(defaultVaLue: T): PrefDelegate<T> {
    if (defaultVaLue is Parcelable) {
        throw IllegalArgumentException("please call kvParcelableDelegate()")
    }
    return PrefDelegate(defaultVaLue)
}

fun <T> getDynamicValue(host: DynamicKeyHost, key: String, defaultVaLue: T): T {
    if (defaultVaLue is Parcelable) {
        throw IllegalArgumentException("please call getDynamicKeyParcelable()")
    }
    // For a host of class app.Foo and key "count", the stored key is "app.Foo_count", so every
    // instance of that class shares one value.
    return PrefAccessor.get<T>("${host.javaClass.name}_${key}", defaultVaLue)
}

fun <T> putDynamicValue(host: DynamicKeyHost, key: String, value: T) {
    PrefAccessor.put<T>("${host.javaClass.name}_${key}", value)
}

fun <T : DynamicKeyHost> KProperty<*>.delete(clazz: Class<T>) {
    PrefAccessor.remove2(PrefKeyBuilder.buildKey(clazz, this))
}
