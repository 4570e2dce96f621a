/*
 * Property delegate that stores each property under a key built from its owner's runtime class and
 * the property name; the type of defaultValue decides how PrefAccessor reads it.
 */
package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * @param defaultValue default value
 */
class PrefDelegate<T>(val defaultValue:T):ReadWriteProperty<DynamicKeyHost,T>{

    override fun getValue(thisRef: DynamicKeyHost, property: KProperty<*>): T {

        val key = PrefKeyBuilder.buildKey(thisRef::class.java,property)
        return PrefAccessor.get(key,defaultValue)
    }

    override fun setValue(thisRef: DynamicKeyHost, property: KProperty<*>, value: T) {
        val key = PrefKeyBuilder.buildKey(thisRef::class.java,property)
        return PrefAccessor.put(key,value )
    }
}
