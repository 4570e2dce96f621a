/*
 * The key is the class's full name, an underscore, then the property name.
 */
package app.prefs

import kotlin.reflect.KProperty

object PrefKeyBuilder {
    fun buildKey(clazz: Class<*>, property: KProperty<*>): String {
        return "${clazz.name}_${property.name}"
    }

}
